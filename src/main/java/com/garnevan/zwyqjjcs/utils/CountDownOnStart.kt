/*
 * Logs the count-down start, then runs the optional start callback when one is passed.
 */
package com.garnevan.zwyqjjcs.utils

import app.feedback.ImageUtils

import kotlinx.coroutines.flow.FlowCollector

suspend fun <T> FlowCollector<T>.onStartCountDown(helper: CountDownHelper, onStart: (() -> Unit)?) {
    ImageUtils.logPrettyWithCaller("startCountDown onStart")
    onStart?.invoke()
}
