package com.garnevan.zwyqjjcs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnevan.zwyqjjcs.net.NetExt
import kotlinx.coroutines.launch

/**
 * Requests run in viewModelScope, so any still pending are cancelled when this ViewModel is
 * cleared.
 */
open class BaseViewModel : ViewModel() {
    val loadState = MutableLiveData<Any>()

    /**
     * 发起请求
     */
    fun <T> request(
        block: suspend () -> BaseResponse<T>,
        onStart: (suspend () -> Unit)? = null,
        onSuccess: (data: T?) -> Unit,
        onError: ((throwable: Throwable) -> Unit)? = null,
        viewModel: BaseViewModel? = this,
        showLoading: Boolean = true
    ) {
        viewModelScope.launch {
            // Loading display and result or error dispatch happen inside NetExt.sendRequest; this
            // only supplies the scope.
            NetExt.sendRequest(
                block = block,
                onStart = onStart,
                onSuccess = onSuccess,
                onError = onError,
                viewModel = viewModel,
                isShowLoading = showLoading
            )
        }
    }
}
