package com.garnevan.zwyqjjcs.ext

import androidx.lifecycle.MutableLiveData
import utils.LogUtils

class LoadingFlowStart(
    private val loadingState: MutableLiveData<Boolean>?
) {
    /**
     * postValue allows calls off the main thread. A null state only logs.
     */
    fun onStart() {
        LogUtils.logPrettyWithCaller("loadingFlow onStart")
        loadingState?.postValue(true)
    }
}
