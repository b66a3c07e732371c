/*
 * Pairs the service content screen's root ConstraintLayout with one text view. Both come through
 * the constructor, since there is no inflate or bind factory, and neither field changes afterward.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityServiceContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textContent;

  public ActivityServiceContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textContent) {
    this.rootView = rootView;
    this.textContent = textContent;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
