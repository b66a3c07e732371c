/*
 * Binds the activity_landing_page layout, whose six required children mix image views, a zoomable
 * image view, a video player view, a loading view and a guideline. inflate creates the tree
 * without a parent and delegates to bind, which checks each id in turn and fails on the first
 * missing one. On success every field is non-null. Unlike most bindings here, getRoot is declared
 * to return ConstraintLayout.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnevan.zwyqjjcs.widget.LoadingView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.garnevan.zwyqjjcs.R;
import com.google.android.exoplayer2.ui.PlayerView;

public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivButton;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final SubsamplingScaleImageView ivImg;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PlayerView playerView;

  public ActivityLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull SubsamplingScaleImageView scaleImageView,
      @NonNull LoadingView loadingView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivButton = imageView1;
    this.ivClose = imageView2;
    this.ivImg = scaleImageView;
    this.loadingView = loadingView;
    this.playerView = playerView;
  }

  @NonNull
  public static ActivityLandingPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflate returns the layout's own root, which bind then expects to be a
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_landing_page, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityLandingPageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Lookups run in the order guideline, ivButton, ivClose, ivImg, loadingView, playerView, and
    // the break exits after the first null. So if ivClose is missing, the message names ivClose
    // even if playerView is also missing.
    missingId: {
      id = R.id.guideline;
      // findChildViewById is generic, so this assignment casts the found view to Guideline. A view
      // with this id but another type throws ClassCastException instead of reaching the null
      // check.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.ivButton;
      AppCompatImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivImg;
      SubsamplingScaleImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ActivityLandingPageBinding((ConstraintLayout) rootView, guideline, ivButton, ivClose, ivImg, loadingView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final ConstraintLayout getRoot() {
    return rootView;
  }
}
