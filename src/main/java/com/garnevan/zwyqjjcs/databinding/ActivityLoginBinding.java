/*
 * Binds the activity_login layout. inflate builds it without a parent and passes the root to bind,
 * which looks up nine required children and builds the holder. The lookup ids and field names
 * differ for the two text inputs: the view with id etPhoneNumber goes into inputEditText1, and
 * etVerifyCode goes into inputEditText2. A missing view stops binding with a NullPointerException
 * that names its resource.
 */
package com.garnevan.zwyqjjcs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnevan.zwyqjjcs.R;

import com.lihang.ShadowLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Holds the view that bind finds by R.id.etPhoneNumber.
   */
  @NonNull
  public final AppCompatEditText inputEditText1;

  /**
   * Holds the view that bind finds by R.id.etVerifyCode.
   */
  @NonNull
  public final AppCompatEditText inputEditText2;

  @NonNull
  public final FrameLayout flPrivacyPolicy;

  @NonNull
  public final AppCompatImageView ivChecked;

  @NonNull
  public final ShadowLayout slLogin;

  @NonNull
  public final AppCompatTextView tvObtainVerifyCode;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvVerifyCodeTime;

  /**
   * Parameters map to fields by position only. bind passes its locals in the same order as the
   * fields, so any reordering here must be matched there.
   */
  public ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatEditText inputEditText1,
      @NonNull AppCompatEditText inputEditText2, @NonNull FrameLayout frameLayout,
      @NonNull AppCompatImageView imageView, @NonNull ShadowLayout shadowLayout,
      @NonNull AppCompatTextView textLabel1, @NonNull AppCompatTextView textLabel2,
      @NonNull AppCompatTextView textLabel3) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inputEditText1 = inputEditText1;
    this.inputEditText2 = inputEditText2;
    this.flPrivacyPolicy = frameLayout;
    this.ivChecked = imageView;
    this.slLogin = shadowLayout;
    this.tvObtainVerifyCode = textLabel1;
    this.tvPrivacyPolicy = textLabel2;
    this.tvVerifyCodeTime = textLabel3;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent layout params, and it is returned unattached to
    // any view group.
    View root = inflater.inflate(R.layout.activity_login, null, false);
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The id of the view being looked up, named in the exception when it is missing.
    int id;
    // Suppose the first two views are present and etVerifyCode is absent. The third check then
    // breaks with id equal to R.id.etVerifyCode, and flPrivacyPolicy and the views after it are
    // never searched.
    missingId: {
      id = R.id.contentLayout;
      // contentLayout is a ConstraintLayout found inside the root. It is distinct from the root
      // ConstraintLayout, which is passed to the constructor separately.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      AppCompatEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      AppCompatEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.flPrivacyPolicy;
      FrameLayout flPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (flPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ivChecked;
      AppCompatImageView ivChecked = ViewBindings.findChildViewById(rootView, id);
      if (ivChecked == null) {
        break missingId;
      }

      id = R.id.slLogin;
      ShadowLayout slLogin = ViewBindings.findChildViewById(rootView, id);
      if (slLogin == null) {
        break missingId;
      }

      id = R.id.tvObtainVerifyCode;
      AppCompatTextView tvObtainVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvObtainVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvPrivacyPolicy;
      AppCompatTextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tvVerifyCodeTime;
      AppCompatTextView tvVerifyCodeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCodeTime == null) {
        break missingId;
      }

      // The root cast assumes the top element of activity_login is a ConstraintLayout; the nine
      // located children follow in constructor order.
      return new ActivityLoginBinding((ConstraintLayout) rootView, contentLayout, etPhoneNumber, etVerifyCode, flPrivacyPolicy, ivChecked, slLogin, tvObtainVerifyCode, tvPrivacyPolicy, tvVerifyCodeTime);
    }
    // This line is reached only through a break, so id is always one of the nine ids checked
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
