package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;

/**
 * Apply dialog binding whose root is itself a ShadowLayout, so getRoot returns that container.
 */
public final class DialogApplyBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout shadowLayout1;

  @NonNull
  public final AppCompatTextView textLabel1;

  @NonNull
  public final AppCompatTextView textLabel2;

  /**
   * rootView and shadowLayout1 share a type, as do the two labels, so a swapped argument compiles
   * and binds the wrong view.
   */
  public DialogApplyBinding(@NonNull ShadowLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout shadowLayout1, @NonNull AppCompatTextView textLabel1,
      @NonNull AppCompatTextView textLabel2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shadowLayout1 = shadowLayout1;
    this.textLabel1 = textLabel1;
    this.textLabel2 = textLabel2;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
