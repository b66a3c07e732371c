/*
 * Holds the service terms screen's root ConstraintLayout and two text views. All are passed to the
 * constructor, because no inflate or bind factory is defined.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityServiceTermBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textLabel1;

  @NonNull
  public final AppCompatTextView textLabel2;

  /**
   * Both labels have the same type, so swapping the arguments swaps textLabel1 and textLabel2
   * without any error.
   */
  public ActivityServiceTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textLabel1, @NonNull AppCompatTextView textLabel2) {
    this.rootView = rootView;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
