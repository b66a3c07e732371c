/*
 * Pairs the article detail screen's root ConstraintLayout with a single text view. Both come in
 * through the constructor, since no inflate or bind factory is defined, and getRoot returns the
 * root.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityArticleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView textLabel;

  public ActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textLabel) {
    this.rootView = rootView;
    this.textLabel = textLabel;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
