package com.garnevan.zwyqjjcs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Landing page dialog binding rooted in a FrameLayout, with a list, a shadow container and one
 * label kept as fields.
 */
public final class DialogLandingPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView textLabel;

  public DialogLandingPageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout shadowLayout, @NonNull AppCompatTextView textLabel,
      @NonNull AppCompatTextView textLabel2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shadowLayout = shadowLayout;
    this.textLabel = textLabel;
  }

  /**
   * Returns the FrameLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
