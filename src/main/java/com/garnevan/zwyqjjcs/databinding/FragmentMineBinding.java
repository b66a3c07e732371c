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

/**
 * Mine fragment views: a coordinator layout and a frame inside the root, two avatar images, a list
 * and six labels.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ShapeableImageView avatarImage1;

  @NonNull
  public final ShapeableImageView avatarImage2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textLabel1;

  @NonNull
  public final AppCompatTextView textLabel2;

  @NonNull
  public final AppCompatTextView textLabel3;

  @NonNull
  public final AppCompatTextView textLabel4;

  @NonNull
  public final AppCompatTextView textLabel5;

  @NonNull
  public final AppCompatTextView textLabel6;

  /**
   * avatarImage1 and avatarImage2 share a type, as do textLabel1 to textLabel6. Arguments must
   * follow declaration order, since a swap compiles silently.
   */
  public FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull CoordinatorLayout coordinatorLayout, @NonNull FrameLayout frameLayout,
      @NonNull ShapeableImageView avatarImage1, @NonNull ShapeableImageView avatarImage2,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView textLabel1,
      @NonNull AppCompatTextView textLabel2, @NonNull AppCompatTextView textLabel3,
      @NonNull AppCompatTextView textLabel4, @NonNull AppCompatTextView textLabel5,
      @NonNull AppCompatTextView textLabel6) {
    this.rootView = rootView;
    this.coordinatorLayout = coordinatorLayout;
    this.frameLayout = frameLayout;
    this.avatarImage1 = avatarImage1;
    this.avatarImage2 = avatarImage2;
    this.recyclerView = recyclerView;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
    this.textLabel3 = textLabel3;
    this.textLabel4 = textLabel4;
    this.textLabel5 = textLabel5;
    this.textLabel6 = textLabel6;
  }

  /**
   * Returns the outer ConstraintLayout, not coordinatorLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
