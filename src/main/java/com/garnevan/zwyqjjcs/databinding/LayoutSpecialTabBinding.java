package com.garnevan.zwyqjjcs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of one tab: a FrameLayout root with an icon and a label, all fixed at construction.
 */
public final class LayoutSpecialTabBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final AppCompatImageView icon;

  public final AppCompatTextView label;

  public LayoutSpecialTabBinding(FrameLayout rootView, AppCompatImageView icon,
      AppCompatTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  public View getRoot() {
    // Returns the FrameLayout passed to the constructor, typed as a plain View.
    return rootView;
  }
}
