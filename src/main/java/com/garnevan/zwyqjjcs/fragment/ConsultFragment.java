/*
 * Supplies the consult screen's view binding by inflating its layout and wrapping the root, while
 * view setup does nothing beyond a null check on the root.
 */
package com.garnevan.zwyqjjcs.fragment;

import app.resource.ResourceIds;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnevan.zwyqjjcs.base.BaseFragment;
import com.garnevan.zwyqjjcs.databinding.FragmentConsultBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * 咨询界Fragment
 */
public final class ConsultFragment extends BaseFragment<FragmentConsultBinding> {

    @Override
    public FragmentConsultBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false keeps the view detached and returns the inflated layout root itself rather
        // than the container.
        View rootView = inflater.inflate(ResourceIds.fragment_consult, container, false);
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast fails at runtime if the layout's root is not a ConstraintLayout.
        return new FragmentConsultBinding((ConstraintLayout) rootView);
    }


    @Override
    public void initView(Bundle savedInstanceState, View rootView) {
        Intrinsics.checkNotNullParameter(rootView, "rootView");
    }
}
