/*
 * Binds a dialog layout whose root is a ShadowLayout holding a list, a ShadowLayout button, a
 * button label and a description. Only bind is defined, so the caller inflates the view tree
 * itself and passes in its root. bind then finds the four children by id and fails on the first
 * missing one.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnevan.zwyqjjcs.R;

import com.lihang.ShadowLayout;

public final class DialogApplyBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * A second ShadowLayout nested inside the root one, distinct from rootView.
   */
  @NonNull
  public final ShadowLayout slButton;

  @NonNull
  public final AppCompatTextView tvButton;

  @NonNull
  public final AppCompatTextView tvDesc;

  public DialogApplyBinding(@NonNull ShadowLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout shadowLayout1, @NonNull AppCompatTextView textLabel1,
      @NonNull AppCompatTextView textLabel2) {
    this.rootView = rootView;
    this.rvList = recyclerView;
    this.slButton = shadowLayout1;
    this.tvButton = textLabel1;
    this.tvDesc = textLabel2;
  }

  @NonNull
  public static DialogApplyBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Lookups run in the order rvList, slButton, tvButton, tvDesc. With rvList present and
    // slButton absent, id is R.id.slButton when the break fires.
    missingId: {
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

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed in is itself a ShadowLayout.
      return new DialogApplyBinding((ShadowLayout) rootView, rvList, slButton, tvButton, tvDesc);
    }
    // This line is reached only through a break, so the name is always that of a child checked
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
