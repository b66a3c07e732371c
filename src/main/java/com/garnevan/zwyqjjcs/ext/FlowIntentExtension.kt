/*
 * JvmName makes Java see these wrappers as FlowIntentExtension methods. Each passes its arguments,
 * including the receiver for serializableExtra, straight to FlowIntentExtensionKt.
 */
@file:JvmName("FlowIntentExtension")

package com.garnevan.zwyqjjcs.ext

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.Flow

/** The forms of [FlowIntentExtensionKt] that Kotlin callers use. */
fun <T> loadingFlow(flow: Flow<T>, loading: MutableLiveData<Boolean>?): Flow<T> =
    FlowIntentExtensionKt.loadingFlow(flow, loading)

fun <T> Activity.serializableExtra(default: () -> T): Lazy<T> =
    FlowIntentExtensionKt.serializableExtra(this, default)
