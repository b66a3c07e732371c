package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Holds the views of the about-us screen, fixed at construction: one root, one shadow container
 * and seven text labels.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView textLabel1;

  @NonNull
  public final AppCompatTextView textLabel2;

  @NonNull
  public final AppCompatTextView textLabel3;

  @NonNull
  public final AppCompatTextView textLabel4;

  @NonNull
  public final AppCompatTextView textLabel5;

  @NonNull
  public final AppCompatTextView textLabel6;

  @NonNull
  public final AppCompatTextView textLabel7;

  /**
   * All seven labels share one type, so a swapped argument still compiles but binds the wrong
   * view; keep the declaration order.
   */
  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull AppCompatTextView textLabel1,
      @NonNull AppCompatTextView textLabel2, @NonNull AppCompatTextView textLabel3,
      @NonNull AppCompatTextView textLabel4, @NonNull AppCompatTextView textLabel5,
      @NonNull AppCompatTextView textLabel6, @NonNull AppCompatTextView textLabel7) {
    this.rootView = rootView;
    this.shadowLayout = shadowLayout;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
    this.textLabel7 = textLabel7;
  }

  /**
   * Returns the outer ConstraintLayout, the view to hand to setContentView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
