/*
 * Extensions that tie a Flow to a loading LiveData and read Activity intent extras lazily. Each
 * extra helper returns a Kotlin Lazy, so the intent is read on the first access to value and
 * cached after that.
 */
package com.garnevan.zwyqjjcs.ext;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public abstract class FlowIntentExtensionKt {
    /**
     * The given flow is the innermost layer; the start stage wraps it and the completion stage wraps
     * that result. Both stages share the same loading LiveData.
     */
    public static final <T> Flow<T> loadingFlow(Flow<T> flow, MutableLiveData<Boolean> loading) {
        // onStart runs before the upstream emits anything, and onCompletion runs whether the flow
        // ends normally, with an error or by cancellation, so the loading state is also reset on
        // failure.
        return FlowKt.onCompletion(FlowKt.onStart(flow, (collector, continuation) -> { new LoadingFlowStart(loading).onStart(); return Unit.INSTANCE; }), (collector, cause, continuation) -> { new LoadingFlowCompletion(loading).onCompletion(); return Unit.INSTANCE; });
    }

    /**
     * Reading is deferred to SerializableExtraCallback, and defaultValue is supplied as a function
     * so that a fallback is built only when needed.
     */
    public static final <T> Lazy<T> serializableExtra(Activity activity, Function0<? extends T> defaultValue) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        return LazyKt.lazy(new SerializableExtraCallback<T>(activity, defaultValue));
    }

    public static Lazy<String> stringExtra(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Passes "" as the fallback, so the lazy value is intended to be a non-null String.
        return LazyKt.lazy(new StringExtraCallback(activity, ""));
    }
}
