package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garnevan.zwyqjjcs.tabs.BottomRoundNavigation;

/**
 * Main screen binding: a root layout, a guideline for placement and the custom bottom navigation
 * bar.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final BottomRoundNavigation bottomNavigation;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull BottomRoundNavigation bottomNavigation) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.bottomNavigation = bottomNavigation;
  }

  /**
   * Returns the ConstraintLayout root passed to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
