package com.garnevan.zwyqjjcs.ext;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.OooOO0O_2;
import kotlinx.coroutines.flow.OooOO0_2;
import kotlinx.coroutines.flow.Oooo0_2;

public abstract class FlowIntentExtensionKt {
    /**
     * The given flow is the innermost layer; the $1 stage wraps it and the $2 stage wraps that
     * result. Both stages share the same loading LiveData.
     */
    public static final OooOO0_2 loadingFlow(Oooo0_2 flow, MutableLiveData<Boolean> loading) {
        return new OooOO0_2(new OooOO0O_2(new Flow_ExtensionKt$loadingFlow$1(loading, null), flow), new Flow_ExtensionKt$loadingFlow$2(loading, null));
    }

    public static final Lazy serializableExtra(Activity activity, Function0 defaultValue) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // A null default throws here, with the message naming "default".
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        return kotlin.OooO00o_2.OooO0OO(new IntentsKt$serializableExtra$1(activity, defaultValue));
    }

    public static Lazy stringExtra(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "<this>");
        // Uses "" as the fallback, so the result does not depend on a caller-supplied default.
        return kotlin.OooO00o_2.OooO0OO(new IntentsKt$stringExtra$1(activity, ""));
    }
}
