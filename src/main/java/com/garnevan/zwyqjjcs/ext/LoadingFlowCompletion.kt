/*
 * Logs completion and posts false to the loading state, which postValue allows from any thread. A
 * null state only logs.
 */
package com.garnevan.zwyqjjcs.ext

import androidx.lifecycle.MutableLiveData
import app.feedback.ImageUtils

class LoadingFlowCompletion(
    private val loadingState: MutableLiveData<Boolean>?
) {
    fun onCompletion() {
        ImageUtils.logPrettyWithCaller("loadingFlow onCompletion")
        loadingState?.postValue(false)
    }
}
