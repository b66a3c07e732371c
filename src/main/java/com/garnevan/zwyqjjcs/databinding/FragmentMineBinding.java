/*
 * Holds the mine fragment's views under a ConstraintLayout root: a CoordinatorLayout, a
 * FrameLayout, two ShapeableImageViews, a list and six text views. There is no inflate or bind
 * factory, so the caller locates each view and passes it in. The fields are final and set only in
 * the constructor.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final FrameLayout flCustomService;

  @NonNull
  public final ShapeableImageView ivBanner;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAboutUs;

  @NonNull
  public final AppCompatTextView tvMineConsult;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPrivacyAgreement;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  /**
   * avatarImage1 is stored as ivBanner and avatarImage2 as ivHead, and the six text labels fill
   * tvAboutUs through tvUserAgreement in field order. Arguments of the same type can be swapped
   * without a compile error.
   */
  public FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout frameLayout,
      @NonNull ShapeableImageView avatarImage1, @NonNull ShapeableImageView avatarImage2,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textLabel1,
      @NonNull AppCompatTextView textLabel2, @NonNull AppCompatTextView textLabel3,
      @NonNull AppCompatTextView textLabel4, @NonNull AppCompatTextView textLabel5,
      @NonNull AppCompatTextView textLabel6) {
    this.rootView = rootView;
    this.clRoot = coordinatorLayout;
    this.flCustomService = frameLayout;
    this.ivBanner = avatarImage1;
    this.ivHead = avatarImage2;
    this.rvList = recyclerView;
    this.tvAboutUs = textLabel1;
    this.tvMineConsult = textLabel2;
    this.tvNickname = textLabel3;
    this.tvPrivacyAgreement = textLabel4;
    this.tvSetting = textLabel5;
    this.tvUserAgreement = textLabel6;
  }

  /**
   * Returns the outer ConstraintLayout, not clRoot.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
