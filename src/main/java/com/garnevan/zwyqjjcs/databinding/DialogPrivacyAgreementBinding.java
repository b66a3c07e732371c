/*
 * Binds a privacy agreement dialog whose root is a ShadowLayout. Only bind is provided, so the
 * caller inflates the layout. bind finds the cancel and confirm ShadowLayouts and the labels with
 * ids tv4 and tv7. It throws a NullPointerException naming the first one missing, so a returned
 * binding has all four set.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnevan.zwyqjjcs.R;

import com.lihang.ShadowLayout;

/**
 * Privacy agreement dialog binding rooted in a ShadowLayout, with two more shadow containers and
 * two label fields.
 */
public final class DialogPrivacyAgreementBinding implements ViewBinding {
  @NonNull
  public final ShadowLayout rootView;

  @NonNull
  public final ShadowLayout slCancel;

  @NonNull
  public final ShadowLayout slConfirm;

  @NonNull
  public final AppCompatTextView tv4;

  @NonNull
  public final AppCompatTextView tv7;

  /**
   * shadowLayout1 is stored as slCancel and shadowLayout2 as slConfirm. Both share a type, so only
   * argument order keeps the cancel and confirm containers apart.
   */
  public DialogPrivacyAgreementBinding(@NonNull ShadowLayout rootView,
      @NonNull ShadowLayout shadowLayout1, @NonNull ShadowLayout shadowLayout2,
      @NonNull AppCompatTextView textLabel1, @NonNull AppCompatTextView textLabel2) {
    this.rootView = rootView;
    this.slCancel = shadowLayout1;
    this.slConfirm = shadowLayout2;
    this.tv4 = textLabel1;
    this.tv7 = textLabel2;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Checks run in the order slCancel, slConfirm, tv4, tv7. A layout with both containers but no
    // tv4 breaks with id R.id.tv4, and tv7 is never looked up.
    missingId: {
      id = R.id.slCancel;
      ShadowLayout slCancel = ViewBindings.findChildViewById(rootView, id);
      if (slCancel == null) {
        break missingId;
      }

      id = R.id.slConfirm;
      ShadowLayout slConfirm = ViewBindings.findChildViewById(rootView, id);
      if (slConfirm == null) {
        break missingId;
      }

      id = R.id.tv4;
      AppCompatTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv7;
      AppCompatTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      // Requires the root view itself to be a ShadowLayout, or ClassCastException is thrown.
      return new DialogPrivacyAgreementBinding((ShadowLayout) rootView, slCancel, slConfirm, tv4, tv7);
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
