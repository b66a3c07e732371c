/*
 * Observer for LoginActivity: on each emitted value it shows a "code sent" toast and starts the
 * activity's countdown in the activity's lifecycle scope, with three callbacks tied to the same
 * activity.
 */
package com.garnevan.zwyqjjcs.activity;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.Observer;

import com.garnevan.zwyqjjcs.utils.CountDownHelper;

import app.feedback.AppUtils;

public final class VerifyCodeObserver implements Observer {
    public final LoginActivity activity;

    public VerifyCodeObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object result) {
        AppUtils.showToast("验证码已发送!");
        CountDownHelper countDownHelper = activity.getCountDownHelper();
        countDownHelper.startCountDown(LifecycleOwnerKt.getLifecycleScope(activity),
                new SendVerifyCodeSuccess1(activity),
                new SendVerifyCodeSuccess2(activity),
                new SendVerifyCodeSuccess3(activity));
    }
}
