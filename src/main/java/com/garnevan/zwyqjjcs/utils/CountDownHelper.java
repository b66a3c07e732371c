package com.garnevan.zwyqjjcs.utils;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.bumptech.glide.OooO_2;

import coroutines.CoroutineDispatchers;
import coroutines.CoroutineJob;

import functions.Action;
import functions.Callback;

import kotlinx.coroutines.flow.OooOO0O_2;
import kotlinx.coroutines.flow.OooOO0_2;
import kotlinx.coroutines.flow.OooOo00;
import kotlinx.coroutines.flow.Oooo0_2;
import kotlinx.coroutines.internal.Oooo000_2;

public final class CountDownHelper {
    public CoroutineJob countDownJob;

    /**
     * Any running countdown is cancelled before a new one starts, so only one job at a time drives
     * the callbacks and the stored job is always the latest.
     */
    public final void startCountDown(LifecycleCoroutineScope lifecycleCoroutineScope, final Callback callback, final Action listener, Action listenerFinish) {
        CoroutineJob job = this.countDownJob;
        if (job != null) {
            job.cancel(null);
        }
        Oooo0_2 ticks = new Oooo0_2(new CountDownHelper$startCountDown$1(60, null));
        kotlinx.coroutines.scheduling.OooO0o_2 defaultDispatcher = CoroutineDispatchers.defaultDispatcher;
        kotlinx.coroutines.flow.OooO0o_2 dispatchedTicks = OooO_2.OooO0o(ticks, Oooo000_2.OooO00o);
        OooOO0O_2 withTick = new OooOO0O_2(new CountDownHelper$startCountDown$2(this, listener, null), dispatchedTicks);
        OooOO0_2 withFinish = new OooOO0_2(withTick, new CountDownHelper$startCountDown$3(this, listenerFinish, null));
        // The job is launched in the given lifecycle scope and kept in countDownJob so that the
        // next call can cancel it.
        this.countDownJob = kotlinx.coroutines.flow.OooO00o_2.OooO0oO(new OooOo00(new CountDownHelper$startCountDown$4(callback, null), withFinish), lifecycleCoroutineScope);
    }
}
