/*
 * Holds direct references to the about-us screen's views: the root ConstraintLayout, a
 * ShadowLayout panel and seven text views. All are set once in the constructor and are final
 * afterward. There is no inflate or bind factory, so a caller must find each view itself and pass
 * it in.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout slPanel;

  @NonNull
  public final AppCompatTextView tvAppName;

  @NonNull
  public final AppCompatTextView tvFeedbackMail;

  @NonNull
  public final AppCompatTextView tvFilingNumberLink;

  @NonNull
  public final AppCompatTextView tvServiceContent;

  @NonNull
  public final AppCompatTextView tvServiceTerm;

  @NonNull
  public final AppCompatTextView tvVersionName;

  @NonNull
  public final AppCompatTextView tvXiaoMiFilingNumber;

  /**
   * Arguments map to fields only by position: the first label becomes tvAppName and the seventh
   * becomes tvXiaoMiFilingNumber. Swapping two arguments silently swaps the fields.
   */
  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout shadowLayout, @NonNull AppCompatTextView textLabel1,
      @NonNull AppCompatTextView textLabel2, @NonNull AppCompatTextView textLabel3,
      @NonNull AppCompatTextView textLabel4, @NonNull AppCompatTextView textLabel5,
      @NonNull AppCompatTextView textLabel6, @NonNull AppCompatTextView textLabel7) {
    this.rootView = rootView;
    this.slPanel = shadowLayout;
    this.tvAppName = textLabel1;
    this.tvFeedbackMail = textLabel2;
    this.tvFilingNumberLink = textLabel3;
    this.tvServiceContent = textLabel4;
    this.tvServiceTerm = textLabel5;
    this.tvVersionName = textLabel6;
    this.tvXiaoMiFilingNumber = textLabel7;
  }

  /**
   * Returns the same ConstraintLayout that was passed in, typed as View for the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
