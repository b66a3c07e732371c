package com.garnevan.zwyqjjcs.net;

import api.FunctionCollector;

import com.bumptech.glide.OooO_2;
import com.garnevan.zwyqjjcs.ext.FlowIntentExtensionKt;
import com.garnevan.zwyqjjcs.viewmodel.BaseViewModel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.OooO0o_2;
import kotlinx.coroutines.flow.OooOOO0_2;
import kotlinx.coroutines.flow.Oooo0_2;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import dispatch.Dispatchers;

public abstract class NetExt {
    // Bits of mask mark parameters left at their default values.
    public static Object sendRequest(Function1 block, Function1 error, Function1 success, Function1 complete, BaseViewModel loadingViewModel, boolean needLoadingView, Continuation continuation, int mask) {
        // Bit 2 resets error, 8 complete and 16 loadingViewModel to null, and 32 resets
        // needLoadingView to true; block and success have no default.
        if ((mask & 2) != 0) {
            error = null;
        }
        if ((mask & 8) != 0) {
            complete = null;
        }
        if ((mask & 16) != 0) {
            loadingViewModel = null;
        }
        if ((mask & 32) != 0) {
            needLoadingView = true;
        }
        // Bit 64 sets this flag directly rather than defaulting a parameter.
        boolean isComplete = (mask & 64) != 0;
        // Load state is passed only when loading is wanted and a view model exists, otherwise
        // null; the request runs on Dispatchers.IO.
        OooO0o_2 flow = OooO_2.OooO0o(FlowIntentExtensionKt.loadingFlow(new Oooo0_2(new NetExtKt$sendRequest$2(block, error, null)), needLoadingView && loadingViewModel != null ? loadingViewModel.loadState : null), Dispatchers.IO);
        OooOOO0_2 it = new OooOOO0_2(flow, new NetExtKt$sendRequest$3(isComplete, complete, null));
        Object obj = it.OooO00o(new FunctionCollector(success), continuation);
        // Hands back the suspension marker if collecting suspended, else Unit.
        return obj != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : obj;
    }
}
