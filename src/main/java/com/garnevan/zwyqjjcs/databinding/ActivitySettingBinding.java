/*
 * Binds the activity_setting layout, which has two required text views, tvCancelAccount and
 * tvLogout, under a ConstraintLayout root. inflate creates the tree without a parent, and bind
 * finds both views by id. If one is missing, bind throws a NullPointerException that names the
 * first one missing.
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

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCancelAccount;

  @NonNull
  public final AppCompatTextView tvLogout;

  /**
   * textLabel1 becomes tvCancelAccount and textLabel2 becomes tvLogout, and bind passes them in
   * that order.
   */
  public ActivitySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView textLabel1, @NonNull AppCompatTextView textLabel2) {
    this.rootView = rootView;
    this.tvCancelAccount = textLabel1;
    this.tvLogout = textLabel2;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.activity_setting, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // tvCancelAccount is searched first, so a layout missing both views reports tvCancelAccount.
    missingId: {
      id = R.id.tvCancelAccount;
      AppCompatTextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root element is not a ConstraintLayout.
      return new ActivitySettingBinding((ConstraintLayout) rootView, tvCancelAccount, tvLogout);
    }
    // This line is reached only after a break, with id holding one of the two ids searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
