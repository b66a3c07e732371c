package com.garnevan.zwyqjjcs.ext

import androidx.lifecycle.MutableLiveData
import utils.LogUtils

class LoadingFlowCompletion(
    private val loadingState: MutableLiveData<Boolean>?
) {
    /**
     * postValue allows calls off the main thread. A null state only logs.
     */
    fun onCompletion() {
        LogUtils.logPrettyWithCaller("loadingFlow onCompletion")
        loadingState?.postValue(false)
    }
}
