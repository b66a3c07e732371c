package com.garnevan.zwyqjjcs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garnevan.zwyqjjcs.widget.AutoScrollRecyclerView;
import com.garnevan.zwyqjjcs.widget.DragFloatActionButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lihang.ShadowLayout;

/**
 * Home fragment views rooted in a FrameLayout: a draggable floating button, ten images, a plain
 * list, an auto-scrolling list, a shadow container and three labels.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DragFloatActionButton floatingButton;

  @NonNull
  public final ShapeableImageView imageView1;

  @NonNull
  public final ShapeableImageView imageView2;

  @NonNull
  public final ShapeableImageView imageView3;

  @NonNull
  public final ShapeableImageView imageView4;

  @NonNull
  public final ShapeableImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatImageView imageView9;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held apart from recyclerView; the two are separate lists in this layout.
   */
  @NonNull
  public final AutoScrollRecyclerView autoScrollRecyclerView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final AppCompatTextView textLabel1;

  @NonNull
  public final AppCompatTextView textLabel2;

  @NonNull
  public final AppCompatTextView textLabel3;

  /**
   * Eighteen arguments with long same-type runs: imageView1 to 5 are ShapeableImageView, 6 to 10
   * AppCompatImageView, plus three labels. Keep the declaration order, since a swap within a run
   * still compiles.
   */
  public FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull DragFloatActionButton floatingButton, @NonNull ShapeableImageView imageView1,
      @NonNull ShapeableImageView imageView2, @NonNull ShapeableImageView imageView3,
      @NonNull ShapeableImageView imageView4, @NonNull ShapeableImageView imageView5,
      @NonNull AppCompatImageView imageView6, @NonNull AppCompatImageView imageView7,
      @NonNull AppCompatImageView imageView8, @NonNull AppCompatImageView imageView9,
      @NonNull AppCompatImageView imageView10, @NonNull RecyclerView recyclerView,
      @NonNull AutoScrollRecyclerView autoScrollRecyclerView,
      @NonNull ShadowLayout shadowLayout, @NonNull AppCompatTextView textLabel1,
      @NonNull AppCompatTextView textLabel2, @NonNull AppCompatTextView textLabel3) {
    this.rootView = rootView;
    this.floatingButton = floatingButton;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.recyclerView = recyclerView;
    this.autoScrollRecyclerView = autoScrollRecyclerView;
    this.shadowLayout = shadowLayout;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
  }

  /**
   * Returns the FrameLayout root passed first to the constructor.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
