/*
 * Binds the activity_mine_plan layout: two ShadowLayout buttons and two text descriptions under a
 * ConstraintLayout root. inflate builds the tree without a parent, and bind resolves the four
 * children by id. It stops at the first missing one with a NullPointerException that names it, so
 * a returned binding has every field set.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnevan.zwyqjjcs.R;

import com.lihang.ShadowLayout;

public final class ActivityMinePlanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShadowLayout slButton1;

  @NonNull
  public final ShadowLayout slButton2;

  @NonNull
  public final AppCompatTextView tvDesc1;

  @NonNull
  public final AppCompatTextView tvDesc2;

  /**
   * The two ShadowLayout arguments share a type, and so do the two text arguments. Only position
   * decides which becomes slButton1 or slButton2, and which becomes tvDesc1 or tvDesc2.
   */
  public ActivityMinePlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShadowLayout shadowLayout1, @NonNull ShadowLayout shadowLayout2,
      @NonNull AppCompatTextView textLabel1, @NonNull AppCompatTextView textLabel2) {
    this.rootView = rootView;
    this.slButton1 = shadowLayout1;
    this.slButton2 = shadowLayout2;
    this.tvDesc1 = textLabel1;
    this.tvDesc2 = textLabel2;
  }

  @NonNull
  public static ActivityMinePlanBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_mine_plan, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityMinePlanBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // If slButton1 exists but slButton2 does not, the second check breaks with id set to
    // R.id.slButton2, and neither description is searched.
    missingId: {
      id = R.id.slButton1;
      ShadowLayout slButton1 = ViewBindings.findChildViewById(rootView, id);
      if (slButton1 == null) {
        break missingId;
      }

      id = R.id.slButton2;
      ShadowLayout slButton2 = ViewBindings.findChildViewById(rootView, id);
      if (slButton2 == null) {
        break missingId;
      }

      id = R.id.tvDesc1;
      AppCompatTextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tvDesc2;
      AppCompatTextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      // Locals are passed in the same order as the constructor parameters, which keeps each id
      // tied to its matching field.
      return new ActivityMinePlanBinding((ConstraintLayout) rootView, slButton1, slButton2, tvDesc1, tvDesc2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
