package app.observer;

import android.text.Editable;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.transition.TransitionManager;

import com.garnevan.zwyqjjcs.activity.LoginActivity;
import com.garnevan.zwyqjjcs.databinding.ActivityLoginBinding;
import com.garnevan.zwyqjjcs.viewmodel.LoginViewModel;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

/**
 * kind 0 submits login, kind 1 restores the initial layout, and any other kind animates to the
 * alternate layout.
 */
public final class LoginRunnable implements Runnable {
    public final LoginActivity activity;
    public final int kind;

    public LoginRunnable(LoginActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.kind;
        LoginActivity loginActivity = this.activity;
        // Shared fallback for the verify code: it stays "" when the field has no text.
        String str = "";
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                LoginViewModel loginViewModel = (LoginViewModel) loginActivity.getViewModel();
                AppCompatEditText etPhoneNumber = ((ActivityLoginBinding) loginActivity.getBinding()).inputEditText1;
                Intrinsics.checkNotNullExpressionValue(etPhoneNumber, "etPhoneNumber");
                Editable text = etPhoneNumber.getText();
                // Missing text yields an empty phone rather than null, so loginByVerifyCode always
                // gets two non-null strings.
                String phone = "";
                if (text != null) {
                    String obj = text.toString();
                    if (obj != null) {
                        String trimmedPhone = StringsKt.trim((CharSequence) obj).toString();
                        if (trimmedPhone != null) {
                            phone = trimmedPhone;
                        }
                    }
                }
                AppCompatEditText etVerifyCode = ((ActivityLoginBinding) loginActivity.getBinding()).inputEditText2;
                Intrinsics.checkNotNullExpressionValue(etVerifyCode, "etVerifyCode");
                Editable text2 = etVerifyCode.getText();
                if (text2 != null) {
                    String obj2 = text2.toString();
                    if (obj2 != null) {
                        // Same handling as the phone field: text passed through trim,
                        // else "".
                        String trimmedCode = StringsKt.trim((CharSequence) obj2).toString();
                        if (trimmedCode != null) {
                            str = trimmedCode;
                        }
                    }
                }
                loginViewModel.loginByVerifyCode(phone, str);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                ((ActivityLoginBinding) loginActivity.getBinding()).inputEditText1.clearFocus();
                ((ActivityLoginBinding) loginActivity.getBinding()).inputEditText2.clearFocus();
                // Must come before applyTo so the constraint change is animated rather than
                // applied instantly.
                TransitionManager.beginDelayedTransition(((ActivityLoginBinding) loginActivity.getBinding()).contentLayout);
                // A null set still leaves the transition begun, but the layout does not change.
                ConstraintSet constraintSet = loginActivity.initialConstraintSet;
                if (constraintSet != null) {
                    constraintSet.applyTo(((ActivityLoginBinding) loginActivity.getBinding()).contentLayout);
                    return;
                }
                return;
            default:
                // Every kind other than 0 and 1 lands here.
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                TransitionManager.beginDelayedTransition(((ActivityLoginBinding) loginActivity.getBinding()).contentLayout);
                // Without animConstraintSet nothing is applied and the layout stays as it is.
                ConstraintSet constraintSet2 = loginActivity.animConstraintSet;
                if (constraintSet2 != null) {
                    constraintSet2.applyTo(((ActivityLoginBinding) loginActivity.getBinding()).contentLayout);
                    return;
                }
                return;
        }
    }
}
