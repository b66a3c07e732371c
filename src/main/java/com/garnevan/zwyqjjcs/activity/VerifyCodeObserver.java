package com.garnevan.zwyqjjcs.activity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.garnevan.zwyqjjcs.utils.CountDownHelper;

import app.feedback.AppUtils;

/**
 * Runs on each emission of the send-code result: it shows a toast and starts the resend countdown.
 */
public final class VerifyCodeObserver implements Observer {
    public final LoginActivity this$0;

    public VerifyCodeObserver(LoginActivity loginActivity) {
        this.this$0 = loginActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginActivity loginActivity = this.this$0;
        AppUtils.showToast("验证码已发送!");
        CountDownHelper countDownHelper = loginActivity.getCountDownHelper();
        // The countdown runs in the activity's lifecycle scope, so it is cancelled when the
        // activity is destroyed.
        countDownHelper.startCountDown(LifecycleOwnerKt.getLifecycleScope(loginActivity),
                new SendVerifyCodeSuccess1(loginActivity),
                new SendVerifyCodeSuccess2(loginActivity),
                new SendVerifyCodeSuccess3(loginActivity));
    }
}
