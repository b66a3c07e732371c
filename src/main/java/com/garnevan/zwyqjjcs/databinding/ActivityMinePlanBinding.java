package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Plan screen views: two shadow containers and two labels.
 */
public final class ActivityMinePlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout1;

  @NonNull
  public final ShadowLayout shadowLayout2;

  @NonNull
  public final AppCompatTextView textLabel1;

  @NonNull
  public final AppCompatTextView textLabel2;

  /**
   * Each pair shares a type, so swapping shadowLayout1 with shadowLayout2, or the two labels,
   * compiles silently; keep the declaration order.
   */
  public ActivityMinePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout shadowLayout1, @NonNull ShadowLayout shadowLayout2,
      @NonNull AppCompatTextView textLabel1, @NonNull AppCompatTextView textLabel2) {
    this.rootView = rootView;
    this.shadowLayout1 = shadowLayout1;
    this.shadowLayout2 = shadowLayout2;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
