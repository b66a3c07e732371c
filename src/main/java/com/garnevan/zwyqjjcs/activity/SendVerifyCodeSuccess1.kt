/*
 * Takes an Int remain and shows it as text in the login activity's tvVerifyCodeTime.
 */
package com.garnevan.zwyqjjcs.activity

internal class SendVerifyCodeSuccess1(private val activity: LoginActivity) : Function1<Int, Unit> {

    override fun invoke(remain: Int) {

        activity.binding.tvVerifyCodeTime.text = remain.toString()

    }

}
