/*
 * Holds the views of one landing-page list item: a ConstraintLayout root with a title text and a
 * nested RecyclerView. All three are set once through the constructor.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 落地页 列表 item
 */
public final class ItemLandingPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvTitle;


    /**
     * Parameter names differ from the fields: recyclerView is stored as rvList and title as
     * tvTitle.
     */
    public ItemLandingPageBinding(@NonNull ConstraintLayout rootLayout,
                                  @NonNull RecyclerView recyclerView,
                                  @NonNull AppCompatTextView title) {
        this.rootLayout = rootLayout;
        this.rvList = recyclerView;
        this.tvTitle = title;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
