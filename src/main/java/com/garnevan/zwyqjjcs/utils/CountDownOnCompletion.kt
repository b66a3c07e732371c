/*
 * Sets the helper's count-down job to null, logs completion, then runs the optional finish
 * callback, if given.
 */
package com.garnevan.zwyqjjcs.utils

import app.feedback.ImageUtils

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.onCompletionCountDown(
    helper: CountDownHelper,
    onFinish: (() -> Unit)?,
    cause: Throwable?
) {
    helper.countDownJob = null
    ImageUtils.logPrettyWithCaller("startCountDown onCompletion")
    onFinish?.invoke()
}
