package com.garnevan.zwyqjjcs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garnevan.zwyqjjcs.entity.Response
import com.garnevan.zwyqjjcs.net.sendRequest
import kotlinx.coroutines.launch

/**
 * Requests run in viewModelScope, so any still pending are cancelled when this ViewModel is
 * cleared.
 */
open class BaseViewModel : ViewModel() {
    val loadState = MutableLiveData<Boolean>()

    /**
     * 发起请求
     */
    fun <T> request(
        block: suspend () -> Response<T>,
        onStart: (suspend () -> Unit)? = null,
        preSuccess: ((data: T?) -> Unit)? = null,
        onSuccess: (data: T?) -> Unit,
        onError: ((throwable: Throwable) -> Unit)? = null,
        viewModel: BaseViewModel? = this,
        showLoading: Boolean = true
    ) {
        viewModelScope.launch {
            // Loading display and result or error dispatch happen inside sendRequest; this
            // only supplies the scope.
            sendRequest(
                request = block,
                onStart = onStart,
                preSuccess = preSuccess,
                onSuccess = onSuccess,
                onError = onError,
                viewModel = viewModel,
                showLoading = showLoading
            )
        }
    }
}

/**
 * Builds a request map from the pairs whose value is not null.
 */
fun mapOfNotNull(vararg pairs: Pair<String, Any?>): Map<String, Any> =
    pairs.mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
