@file:JvmName("AccountExtensionKt")

package com.garnevan.zwyqjjcs.ext

import android.content.Intent
import android.text.TextUtils
import androidx.core.os.bundleOf
import app.feedback.AppUtils
import com.garnevan.zwyqjjcs.activity.LoginActivity
import com.garnevan.zwyqjjcs.base.BaseActivity
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.entity.LandingPageBean
import com.garnevan.zwyqjjcs.utils.WeChatUtils
import app.web.WebLauncher
import session.UserSession

fun gotoApplyPage(baseActivity: BaseActivity<*>, landingPageBean: LandingPageBean?) {
    // A null bean only shows a toast and never reaches the login check.
    if (landingPageBean == null) {
        AppUtils.showToast("数据异常，请稍后再试")
    } else {
        // Passes false, so the caller stays on the back stack when login is required.
        runIfLoggedIn(baseActivity, false, GotoApplyPageCallback(baseActivity, landingPageBean))
    }
}

// Runs the action only when a login token is present; otherwise opens the login screen.
fun runIfLoggedIn(baseActivity: BaseActivity<*>, finishCurrent: Boolean, callback: () -> Unit): Boolean {
    // An empty token counts as logged out.
    if (UserSession.token.length > 0) {
        // Runs synchronously on the caller's thread before returning true.
        callback.invoke()
        return true
    }
    gotoLogin(baseActivity, finishCurrent)
    return false
}

fun handleLandingClick(baseActivity: BaseActivity<*>, landingPageBean: LandingPageBean?) {
    if (landingPageBean == null) {
        AppUtils.showToast("数据异常，请稍后再试")
    } else if (landingPageBean.jumpFlag == 1) {
        // Both a missing applyInfo and a null link become "", which sends control to the audit
        // branch below.
        val customerLink = AppRuntimeData.applyInfo?.customerLink ?: ""
        // A configured customer link wins; otherwise the account's audit state picks the target.
        if (!TextUtils.isEmpty(customerLink)) {
            WebLauncher.openLink(baseActivity, customerLink)
        } else {
            val accountResponse = UserSession.account
            // Only an audit value of exactly 1 takes this branch. A null account falls through
            // to launchMiniProgram.
            if (accountResponse != null && accountResponse.isAudit() == 1) {
                WeChatUtils.jumpToCustomServicePage(landingPageBean.courseId)
            } else {
                WeChatUtils.launchMiniProgram(landingPageBean.courseId)
            }
        }
    } else {
        // Every jump flag other than 1 ends here with a null courseId, and this path still
        // requires login.
        jumpToCustomServicePage(baseActivity, null)
    }
}

fun gotoLogin(baseActivity: BaseActivity<*>, finishCurrent: Boolean) {
    // An empty Bundle, so LoginActivity receives no extras.
    val intent = Intent(baseActivity, LoginActivity::class.java).putExtras(bundleOf())
    baseActivity.startActivity(intent)
    // Finishing only after startActivity means that pressing back from login skips the
    // finished caller.
    if (finishCurrent) {
        baseActivity.finish()
    }
}

fun jumpToCustomServicePage(baseActivity: BaseActivity<*>, courseId: Int?) {
    runIfLoggedIn(baseActivity, false, JumpToCustomServiceCallback(baseActivity, courseId))
}
