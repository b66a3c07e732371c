package com.garnevan.zwyqjjcs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Login screen views: a root plus a nested content layout, two text inputs, a frame, an image, a
 * shadow container and three labels.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatEditText inputEditText1;

  @NonNull
  public final AppCompatEditText inputEditText2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView textLabel1;

  @NonNull
  public final AppCompatTextView textLabel2;

  @NonNull
  public final AppCompatTextView textLabel3;

  /**
   * Both root and content are ConstraintLayouts and both inputs are AppCompatEditText, so swapped
   * arguments compile; keep them in declaration order.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatEditText inputEditText1,
      @NonNull AppCompatEditText inputEditText2, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView imageView, @NonNull ShadowLayout shadowLayout,
      @NonNull AppCompatTextView textLabel1, @NonNull AppCompatTextView textLabel2,
      @NonNull AppCompatTextView textLabel3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inputEditText1 = inputEditText1;
    this.inputEditText2 = inputEditText2;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.shadowLayout = shadowLayout;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
  }

  /**
   * Returns the outer root, not contentLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
