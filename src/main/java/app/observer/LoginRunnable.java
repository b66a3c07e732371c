/*
 * Handles login screen actions chosen by kind. Kind 0 reads the phone and code fields and calls
 * loginByVerifyCode. Kind 1 clears focus from both fields and animates the content layout back to
 * the initial ConstraintSet. Any other kind animates it to animConstraintSet.
 */
package app.observer;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import com.garnevan.zwyqjjcs.activity.LoginActivity;
import com.garnevan.zwyqjjcs.viewmodel.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class LoginRunnable implements Runnable {
    public final LoginActivity activity;
    public final int kind;

    public LoginRunnable(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // This is set only by kind 0, and it stays "" when the code field has no text.
        String verifyCode = "";
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                LoginViewModel loginViewModel = activity.getViewModel();
                AppCompatEditText etPhoneNumber = activity.getBinding().inputEditText1;
                Intrinsics.checkNotNullExpressionValue(etPhoneNumber, "etPhoneNumber");
                Editable phoneEditable = etPhoneNumber.getText();
                // Null text leaves phone as "". Otherwise surrounding whitespace is trimmed, so "
                // 138 " becomes "138".
                String phone = "";
                if (phoneEditable != null) {
                    String phoneText = phoneEditable.toString();
                    if (phoneText != null) {
                        String trimmedPhone = StringsKt.trim(phoneText).toString();
                        if (trimmedPhone != null) {
                            phone = trimmedPhone;
                        }
                    }
                }
                AppCompatEditText etVerifyCode = activity.getBinding().inputEditText2;
                Intrinsics.checkNotNullExpressionValue(etVerifyCode, "etVerifyCode");
                Editable codeEditable = etVerifyCode.getText();
                if (codeEditable != null) {
                    String codeText = codeEditable.toString();
                    if (codeText != null) {
                        // Same handling as the phone field: text passed through trim,
                        // else "".
                        String trimmedCode = StringsKt.trim(codeText).toString();
                        if (trimmedCode != null) {
                            verifyCode = trimmedCode;
                        }
                    }
                }
                // Both values are passed as they are, including "", and any checks on them are
                // left to the view model.
                loginViewModel.loginByVerifyCode(phone, verifyCode);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Both fields lose focus before the layout change, so neither keeps focus while
                // constraints move.
                activity.getBinding().inputEditText1.clearFocus();
                activity.getBinding().inputEditText2.clearFocus();
                // beginDelayedTransition must run before applyTo. That way the constraint change
                // is animated and does not jump.
                TransitionManager.beginDelayedTransition(activity.getBinding().contentLayout);
                ConstraintSet initialConstraintSet = activity.initialConstraintSet;
                // When initialConstraintSet is null, the layout stays as it is, although the focus
                // change and transition call still happen.
                if (initialConstraintSet != null) {
                    initialConstraintSet.applyTo(activity.getBinding().contentLayout);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // This branch leaves focus alone, unlike kind 1, and only moves the layout to the
                // animated constraints.
                TransitionManager.beginDelayedTransition(activity.getBinding().contentLayout);
                ConstraintSet animConstraintSet = activity.animConstraintSet;
                // A null animConstraintSet means no change is made.
                if (animConstraintSet != null) {
                    animConstraintSet.applyTo(activity.getBinding().contentLayout);
                    return;
                }
                return;
        }
    }
}
