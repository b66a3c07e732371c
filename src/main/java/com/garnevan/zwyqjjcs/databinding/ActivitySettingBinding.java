package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Settings screen binding: the root layout and two labels, fixed once built.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textLabel1;

  @NonNull
  public final AppCompatTextView textLabel2;

  /**
   * Both labels share one type, so argument order alone decides which field gets which view.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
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
