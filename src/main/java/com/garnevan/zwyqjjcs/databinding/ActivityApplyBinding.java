/*
 * Binds the activity_apply layout. inflate builds the view tree with no parent and hands its root
 * to bind. bind looks up five required child views by id and wraps them, with the root, in a
 * holder whose fields never change.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnevan.zwyqjjcs.R;

public final class ActivityApplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivButton;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvApplyDesc;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ActivityApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView textLabel1, @NonNull AppCompatTextView textLabel2,
      @NonNull AppCompatTextView textLabel3) {
    this.rootView = rootView;
    this.ivButton = imageView;
    this.rvList = recyclerView;
    this.tvApplyDesc = textLabel1;
    this.tvDesc = textLabel2;
    this.tvTitle = textLabel3;
  }

  @NonNull
  public static ActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without parent layout params, so the layout_
    // attributes on the root element are not applied.
    View root = inflater.inflate(R.layout.activity_apply, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityApplyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Each lookup sets id before it searches, so a break out of this block leaves id holding the
    // first view that was not found. For example, if ivButton is found and rvList is absent, the
    // break fires with id equal to R.id.rvList and the later three views are never searched.
    missingId: {
      id = R.id.ivButton;
      AppCompatImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvApplyDesc;
      AppCompatTextView tvApplyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDesc == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityApplyBinding((ConstraintLayout) rootView, ivButton, rvList, tvApplyDesc, tvDesc, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
