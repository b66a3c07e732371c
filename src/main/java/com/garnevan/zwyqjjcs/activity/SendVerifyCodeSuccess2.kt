/*
 * Callback with no arguments that hides the login activity's get-code button and shows
 * tvVerifyCodeTime in its place.
 */
package com.garnevan.zwyqjjcs.activity

import android.view.View

internal class SendVerifyCodeSuccess2(private val activity: LoginActivity) : Function0<Unit> {

    override fun invoke() {

        activity.binding.tvObtainVerifyCode.visibility = View.GONE

        activity.binding.tvVerifyCodeTime.visibility = View.VISIBLE

    }

}
