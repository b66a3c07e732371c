/*
 * Runs a cancellable countdown flow in a lifecycle coroutine scope, at most one per helper.
 * startCountDown cancels the previous job, builds the tick flow, adds listener as a start hook and
 * listenerFinish as a completion hook (helpers that also get this instance), sends each value to
 * callback, and keeps the launched job.
 */
package com.garnevan.zwyqjjcs.utils;

import androidx.lifecycle.LifecycleCoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CountDownHelper {
    public Job countDownJob;

    public final void startCountDown(LifecycleCoroutineScope lifecycleCoroutineScope, final Function1<? super Integer, Unit> callback, final Function0<Unit> listener, final Function0<Unit> listenerFinish) {
        // Cancelling first stops an earlier countdown from still calling callback next to the new
        // one.
        Job job = this.countDownJob;
        if (job != null) {
            job.cancel(null);
        }
        // 60 down to 0, one value per second, delivered on the main thread.
        Flow<Integer> ticks = FlowKt.<Integer>flow((collector, continuation) -> CountDownFlowKt.countDownFlow(collector, 60, continuation));
        Flow<Integer> dispatchedTicks = FlowKt.flowOn(ticks, Dispatchers.getMain());
        Flow<Integer> withTick = FlowKt.onStart(dispatchedTicks, (collector, continuation) -> CountDownOnStartKt.onStartCountDown(collector, this, listener, continuation));
        Flow<Integer> withFinish = FlowKt.onCompletion(withTick, (collector, cause, continuation) -> CountDownOnCompletionKt.onCompletionCountDown(collector, this, listenerFinish, cause, continuation));
        // Launching in the lifecycle scope ends the countdown with that scope, as well as on the
        // next call.
        this.countDownJob = FlowKt.launchIn(FlowKt.onEach(withFinish, (time, continuation) -> CountDownOnTickKt.onTickCount(time, callback, continuation)), lifecycleCoroutineScope);
    }
}
