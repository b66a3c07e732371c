/*
 * Sends a logout request through the API service and reports the outcome in logoutResult, true on
 * success and false on error.
 */
package com.garnevan.zwyqjjcs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garnevan.zwyqjjcs.net.ApiServices
import session.UserSession

class SettingViewModel : BaseViewModel() {

    val logoutResult = MutableLiveData<Boolean?>()

    fun logoff(captcha: String?) {
        request(block = {
            ApiServices.getApiService().logoutUser(
                // Entries with a null value are left out of the request
                buildMap<String, String> {
                    // The phone is read from UserSession when request runs this block, not when
                    // logoff is called.
                    UserSession.account?.phone?.let { put("phone", it) }
                    captcha?.let { put("captcha", it) }
                }
            )
        }, onSuccess = {
            logoutResult.value = true
        }, onError = {
            logoutResult.value = false
        })
    }
}
