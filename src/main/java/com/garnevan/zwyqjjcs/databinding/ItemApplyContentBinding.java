/*
 * Holds a content item's two ShadowLayouts and one text view. All are supplied by the caller
 * through the constructor, since no inflate or bind factory exists.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Content item binding whose root and shadowLayout2 are both ShadowLayout instances.
 */
public final class ItemApplyContentBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout2;

  @NonNull
  public final AppCompatTextView textLabel;

  /**
   * The parameter shadowLayout1 is stored in the field shadowLayout2, and rootView is a separate
   * ShadowLayout.
   */
  public ItemApplyContentBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout shadowLayout1, @NonNull AppCompatTextView textLabel) {
    this.rootView = rootView;
    this.shadowLayout2 = shadowLayout1;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
