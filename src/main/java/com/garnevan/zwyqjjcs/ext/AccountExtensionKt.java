/*
 * Account-related helpers for activities that send the user to the login screen, to a customer
 * link, or to the WeChat pages. runIfLoggedIn is the central gate: it checks the session token and
 * either runs the callback or calls gotoLogin. gotoApplyPage and jumpToCustomServicePage pass
 * their work through it as callbacks. handleLandingClick routes a landing-page tap using
 * AppRuntimeData.applyInfo and the audit flag on the session account.
 */
package com.garnevan.zwyqjjcs.ext;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.os.BundleKt;

import com.garnevan.zwyqjjcs.activity.LoginActivity;
import com.garnevan.zwyqjjcs.base.BaseActivity;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.entity.AccountResponse;
import com.garnevan.zwyqjjcs.entity.HomeDataResponse;
import com.garnevan.zwyqjjcs.entity.LandingPageBean;
import com.garnevan.zwyqjjcs.utils.WeChatUtils;

import kotlin.jvm.functions.Function0;

import app.feedback.AppUtils;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import app.web.WebLauncher;

import session.UserSession;

public abstract class AccountExtensionKt {
    /**
     * A null bean only shows an error toast; otherwise the move to the apply page waits behind the
     * login check.
     */
    public static final void gotoApplyPage(BaseActivity baseActivity, LandingPageBean landingPageBean) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        if (landingPageBean == null) {
            AppUtils.showToast("数据异常，请稍后再试");
        } else {
            runIfLoggedIn(baseActivity, false, new GotoApplyPageCallback(baseActivity, landingPageBean));
        }
    }

    // Runs the action only when a login token is present; otherwise opens the login screen.
    public static final boolean runIfLoggedIn(BaseActivity baseActivity, boolean finishCurrent, Function0 callback) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        // A token of length 0 counts as logged out, and the token is assumed non-null because
        // length() is called on it directly.
        if (UserSession.INSTANCE.token.length() > 0) {
            // The callback runs synchronously on the caller's thread before true is returned.
            callback.invoke();
            return true;
        }
        // Login is opened instead of running the callback, and the callback is dropped rather than
        // queued.
        gotoLogin(baseActivity, finishCurrent);
        return false;
    }

    public static final void handleLandingClick(BaseActivity baseActivity, LandingPageBean landingPageBean) {
        String customerLink;
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        if (landingPageBean == null) {
            AppUtils.showToast("数据异常，请稍后再试");
        } else if (landingPageBean.getJumpFlag() == 1) {
            // The shared runtime applyInfo may be null, for example before it is loaded; in that
            // case the link becomes "".
            HomeDataResponse.ApplyInfo applyInfo = AppRuntimeData.applyInfo;
            if (applyInfo == null || (customerLink = applyInfo.getCustomerLink()) == null) {
                customerLink = "";
            }
            // A configured customer link wins; otherwise the account's audit state picks the target.
            if (!TextUtils.isEmpty(customerLink)) {
                WebLauncher.openLink(baseActivity, customerLink);
            } else {
                AccountResponse accountResponse = UserSession.INSTANCE.account;
                // Only an account whose isAudit equals 1 takes the custom-service route; a null
                // account or any other value launches the mini program.
                if (accountResponse != null && accountResponse.isAudit() == 1) {
                    WeChatUtils.jumpToCustomServicePage(landingPageBean.getCourseId());
                } else {
                    WeChatUtils.launchMiniProgram(landingPageBean.getCourseId());
                }
            }
        } else {
            // Any jump flag other than 1 goes to the login-gated custom-service path with a null
            // course id.
            jumpToCustomServicePage(baseActivity, null);
        }
    }

    public static final void gotoLogin(BaseActivity baseActivity, boolean finishCurrent) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        // An empty bundle is attached, so LoginActivity receives no extras.
        Bundle bundle = BundleKt.bundleOf(new Pair[0]);
        Intent intent = new Intent(baseActivity, LoginActivity.class).putExtras(bundle);
        Intrinsics.checkNotNullExpressionValue(intent, "putExtras(...)");
        baseActivity.startActivity(intent);
        // When finishCurrent is true, finish is called after startActivity so that the current
        // screen is removed from the back stack.
        if (finishCurrent) {
            baseActivity.finish();
        }
    }

    public static final void jumpToCustomServicePage(BaseActivity baseActivity, Integer courseId) {
        Intrinsics.checkNotNullParameter(baseActivity, "<this>");
        // The result of the login check is ignored, and the courseId, which may be null, is passed
        // on to the callback unchanged.
        runIfLoggedIn(baseActivity, false, new JumpToCustomServiceCallback(baseActivity, courseId));
    }
}
