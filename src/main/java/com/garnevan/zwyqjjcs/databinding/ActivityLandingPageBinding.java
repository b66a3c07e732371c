package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garnevan.zwyqjjcs.widget.LoadingView;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.ui.PlayerView;

/**
 * Landing page views: a guideline, two images, a zoomable large-image view, a loading indicator
 * and a video player view.
 */
public final class ActivityLandingPageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageView1;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final SubsamplingScaleImageView scaleImageView;

  @NonNull
  public final LoadingView loadingView;

  @NonNull
  public final PlayerView playerView;

  /**
   * imageView1 and imageView2 share a type, so pass them in declaration order. The guideline is
   * kept as a field although it only positions other views.
   */
  public ActivityLandingPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageView1,
      @NonNull AppCompatImageView imageView2, @NonNull SubsamplingScaleImageView scaleImageView,
      @NonNull LoadingView loadingView, @NonNull PlayerView playerView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.scaleImageView = scaleImageView;
    this.loadingView = loadingView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
