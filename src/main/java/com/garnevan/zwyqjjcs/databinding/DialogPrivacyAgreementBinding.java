package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Privacy agreement dialog binding rooted in a ShadowLayout, with two more shadow containers and
 * one label field.
 */
public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout shadowLayout1;

  @NonNull
  public final ShadowLayout shadowLayout2;

  @NonNull
  public final AppCompatTextView textLabel;

  /**
   * rootView, shadowLayout1 and shadowLayout2 share one type, so their argument order must match
   * the declarations.
   */
  public DialogPrivacyAgreementBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout shadowLayout1, @NonNull ShadowLayout shadowLayout2,
      @NonNull AppCompatTextView textLabel1, @NonNull AppCompatTextView textLabel2) {
    this.rootView = rootView;
    this.shadowLayout1 = shadowLayout1;
    this.shadowLayout2 = shadowLayout2;
    this.textLabel = textLabel2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
