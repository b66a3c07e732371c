/*
 * Wraps one suspend call in a flow so that every API request follows the same path: start hook,
 * request, code check, pre-success hook, emit. Load state, the thread switch and error handling
 * are layered on that path.
 */
@file:JvmName("NetExt")

package com.garnevan.zwyqjjcs.net

import api.FunctionCollector
import app.feedback.AppUtils
import com.garnevan.zwyqjjcs.entity.Response
import com.garnevan.zwyqjjcs.ext.loadingFlow
import com.garnevan.zwyqjjcs.viewmodel.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The envelope code of a successful reply; any other code is a failure whose msg is shown.
 */
const val SUCCESS_CODE = 1

/**
 * Runs [request] on Dispatchers.IO. Load state is passed only when loading is wanted and a view
 * model exists, otherwise null. A reply whose code is not [SUCCESS_CODE] becomes an
 * [ApiException] carrying the server's msg, which is shown as a toast; every failure then goes to
 * [onError]. On success [preSuccess] runs before the data goes to [onSuccess].
 */
suspend fun <T> sendRequest(
    request: suspend () -> Response<T>,
    onStart: (suspend () -> Unit)? = null,
    preSuccess: ((data: T?) -> Unit)? = null,
    onSuccess: (data: T?) -> Unit = {},
    onError: ((throwable: Throwable) -> Unit)? = null,
    viewModel: BaseViewModel? = null,
    showLoading: Boolean = true
) {
    loadingFlow(flow {
        // onStart runs inside the flow, so it also runs on IO and its exceptions reach onError.
        onStart?.invoke()
        val response = request()
        if (response.code != SUCCESS_CODE) {
            // The code check throws inside the flow, so the catch below handles a bad code the
            // same way as a network error. For example, code 0 with msg "x" toasts "x" and then
            // calls onError.
            throw ApiException(response.msg, response.code)
        }
        // flowOn applies upstream, so preSuccess runs on IO, while onSuccess runs later in the
        // collector's context.
        preSuccess?.invoke(response.data)
        emit(response.data)
    }, if (showLoading && viewModel != null) viewModel.loadState else null)
        .flowOn(Dispatchers.IO)
        .catch { throwable ->
            if (throwable is ApiException) {
                AppUtils.showToast(throwable.message)
            }
            // catch ends the flow, so onSuccess is never reached after a failure. With no onError,
            // the failure stops here.
            onError?.invoke(throwable)
        }
        .collect(FunctionCollector(onSuccess))
}
