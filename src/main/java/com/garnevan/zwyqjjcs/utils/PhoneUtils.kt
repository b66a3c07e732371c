/*
 * Checks a phone number before it is sent and reports the reason for a failure by toast.
 */
package com.garnevan.zwyqjjcs.utils

import app.feedback.AppUtils

object PhoneUtils {

    /**
     * Checks a mainland mobile number (11 digits starting with 1). A missing or malformed number
     * shows a toast and gives false.
     */
    @JvmStatic
    fun checkPhone(phone: String?): Boolean {
        if (phone.isNullOrEmpty()) {
            AppUtils.showToast("请输入手机号")
            return false
        }
        // For example 12345678901 passes, while 1234567890 (ten digits) and 22345678901 fail.
        if (!Regex("^1\\d{10}$").matches(phone)) {
            AppUtils.showToast("请输入正确的手机号")
            return false
        }
        return true
    }
}
