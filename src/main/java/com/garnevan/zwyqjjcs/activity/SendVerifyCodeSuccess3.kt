/*
 * Callback with no arguments that shows the get-code button again, relabels it 重新获取 and hides
 * tvVerifyCodeTime, undoing the visibility changes made by SendVerifyCodeSuccess2.
 */
package com.garnevan.zwyqjjcs.activity

import android.view.View

internal class SendVerifyCodeSuccess3(private val activity: LoginActivity) : Function0<Unit> {

    override fun invoke() {

        activity.binding.tvObtainVerifyCode.visibility = View.VISIBLE

        activity.binding.tvObtainVerifyCode.text = "重新获取"

        activity.binding.tvVerifyCodeTime.visibility = View.GONE

    }

}
