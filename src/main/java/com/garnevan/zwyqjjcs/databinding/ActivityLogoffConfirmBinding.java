/*
 * Holds the log-off confirmation screen's views under a root ConstraintLayout: an edit text, an
 * image, a LinearLayout, a ShadowLayout and four text views. There is no inflate or bind factory,
 * so the caller must locate every view and pass it to the constructor. After that, the fields
 * never change.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ActivityLogoffConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText inputEditText;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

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

  /**
   * Each argument is stored in the field of the same name, so only argument order and types tie a
   * caller's views to these fields. The four text labels share one type and can be swapped without
   * a compile error.
   */
  public ActivityLogoffConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText inputEditText, @NonNull AppCompatImageView imageView,
      @NonNull LinearLayout linearLayout, @NonNull ShadowLayout shadowLayout,
      @NonNull AppCompatTextView textLabel1, @NonNull AppCompatTextView textLabel2,
      @NonNull AppCompatTextView textLabel3, @NonNull AppCompatTextView textLabel4) {
    this.rootView = rootView;
    this.inputEditText = inputEditText;
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.shadowLayout = shadowLayout;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
