/*
 * Binds a dialog layout rooted in a FrameLayout. Only bind is defined, so the caller supplies an
 * already inflated root. bind then requires five children (ivClose, rvList, slButton, tvButton and
 * tvTitle) and throws a NullPointerException naming the first one that is absent.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnevan.zwyqjjcs.R;

import com.lihang.ShadowLayout;

/**
 * Landing page dialog binding rooted in a FrameLayout, with a close image, a list, a shadow
 * container and one label kept as fields.
 */
public final class DialogLandingPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ShadowLayout slButton;

  @NonNull
  public final AppCompatTextView tvButton;

  /**
   * The first four arguments after the root fill ivClose, rvList, slButton and tvButton by
   * position. bind supplies tvTitle as the sixth argument.
   */
  public DialogLandingPageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout shadowLayout, @NonNull AppCompatTextView textLabel,
      @NonNull AppCompatTextView textLabel2) {
    this.rootView = rootView;
    this.ivClose = imageView;
    this.rvList = recyclerView;
    this.slButton = shadowLayout;
    this.tvButton = textLabel;
  }

  @NonNull
  public static DialogLandingPageBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Any one of the five lookups failing aborts the whole bind. For example, a layout lacking
    // only tvTitle passes four checks and then throws with id R.id.tvTitle.
    missingId: {
      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.slButton;
      ShadowLayout slButton = ViewBindings.findChildViewById(rootView, id);
      if (slButton == null) {
        break missingId;
      }

      id = R.id.tvButton;
      AppCompatTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed in is a FrameLayout.
      return new DialogLandingPageBinding((FrameLayout) rootView, ivClose, rvList, slButton, tvButton, tvTitle);
    }
    // getResourceName gives the id's package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
