/*
 * Logs the start and posts true to the loading state from any thread. A null state only logs.
 */
package com.garnevan.zwyqjjcs.ext

import androidx.lifecycle.MutableLiveData
import app.feedback.ImageUtils

class LoadingFlowStart(
    private val loadingState: MutableLiveData<Boolean>?
) {
    fun onStart() {
        ImageUtils.logPrettyWithCaller("loadingFlow onStart")
        loadingState?.postValue(true)
    }
}
