/*
 * Drives phone login: sendVerifyCode requests an SMS captcha, and loginByVerifyCode submits the
 * phone and captcha, then stores the returned token and account before publishing the result. Both
 * methods check the phone with PhoneUtils first and return without a request if that check fails.
 * The token is written to SessionHolder and then read back from it into AppPrefs, so the stored
 * value matches the session.
 */
package com.garnevan.zwyqjjcs.viewmodel

import android.os.Build
import androidx.lifecycle.MutableLiveData
import com.garnevan.zwyqjjcs.utils.PhoneUtils
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.entity.AccountResponse
import com.garnevan.zwyqjjcs.net.ApiServices
import app.config.AppPrefs
import app.feedback.AppUtils
import session.SessionHolder

class LoginViewModel : BaseViewModel() {

    /**
     * Set to whatever getCaptcha returns; no onError is passed, so this class sets nothing here on
     * failure.
     */
    val sendVerifyCodeResult: MutableLiveData<Any?> = MutableLiveData()
    val loginResult: MutableLiveData<AccountResponse> = MutableLiveData()

    fun loginByVerifyCode(phone: String, smsCode: String) {
        // When the check on phone fails, nothing is sent and the code is never checked.
        if (!PhoneUtils.checkPhone(phone)) {
            return
        }
        if (smsCode.isEmpty()) {
            AppUtils.showToast("请输入验证码")
            return
        }


        // A null response leaves an empty token in the session and prefs, and setAccount receives
        // null; no onError is given, so loginResult is not set by this class on failure.
        request(
            {
                ApiServices.getApiService().loginByPhoneCaptcha(
                    mapOfNotNull(
                        "phone" to phone,
                        "captcha" to smsCode,
                        "nickname" to "",
                        "channel" to "dkyqcl_xiaomi",
                        "app_bundle_id" to "com.garnevan.dkyqcl",
                        "oaid" to AppRuntimeData.oaid,
                        "app_version" to "1.0.1",

                        "machine_type" to Build.MODEL,
                    )
                )
            },
            preSuccess = {
                val token = it?.token ?: ""
                SessionHolder.instance.token = token
                AppPrefs.getInstance().tokenInfo = SessionHolder.instance.token
                SessionHolder.instance.setAccount(it)
            },
            onSuccess = {
                loginResult.value = it
            }
        )
    }

    fun sendVerifyCode(phone: String?) {
        if (!PhoneUtils.checkPhone(phone)) {
            return
        }
        request(
            { ApiServices.getApiService().getCaptcha(mapOfNotNull("phone" to phone, "type" to "1", "channel" to "dkyqcl_xiaomi")) },
            onSuccess = {
                sendVerifyCodeResult.value = it
            }
        )
    }


}
