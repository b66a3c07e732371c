@file:JvmName("FlowIntentExtensionKt")

package com.garnevan.zwyqjjcs.ext

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * The given flow is the innermost layer; the start stage wraps it and the completion stage wraps
 * that result. Both stages share the same loading LiveData.
 */
fun <T> loadingFlow(flow: Flow<T>, loading: MutableLiveData<Boolean>?): Flow<T> {
    val start = LoadingFlowStart(loading)
    val completion = LoadingFlowCompletion(loading)
    return flow.onStart { start.onStart() }.onCompletion { completion.onCompletion() }
}

fun <T> Activity.serializableExtra(default: () -> T): Lazy<T> {
    return lazy(SerializableExtraCallback(this, default))
}

// Uses "" as the fallback, so the result does not depend on a caller-supplied default.
fun Activity.stringExtra(): Lazy<String> {
    return lazy(StringExtraCallback(this, ""))
}
