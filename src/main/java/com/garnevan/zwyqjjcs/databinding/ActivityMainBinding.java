/*
 * Binds the activity_main layout, which needs only a Guideline with id line and a
 * BottomRoundNavigation with id tabs under a ConstraintLayout root. inflate creates the tree
 * without a parent, and bind looks up both children and throws if either is absent.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnevan.zwyqjjcs.R;

import com.garnevan.zwyqjjcs.tabs.BottomRoundNavigation;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline line;

  @NonNull
  public final BottomRoundNavigation tabs;

  /**
   * The guideline argument is stored as line and bottomNavigation as tabs, matching the ids that
   * bind searches for.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull BottomRoundNavigation bottomNavigation) {
    this.rootView = rootView;
    this.line = guideline;
    this.tabs = bottomNavigation;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_main, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // line is checked before tabs, so when both are missing the error names line.
    missingId: {
      id = R.id.line;
      Guideline line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tabs;
      BottomRoundNavigation tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, line, tabs);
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
