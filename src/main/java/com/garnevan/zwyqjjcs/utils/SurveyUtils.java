package com.garnevan.zwyqjjcs.utils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import coroutines.CoroutineLauncher;

import feedback.LogUtils;

import kotlin.Pair;

public final class SurveyUtils {
    public static void survey(LifecycleOwner lifecycleOwner, String pageId, String eventId, Pair[] pairs) {
        LogUtils.logPrettyWithCaller("pageId = " + pageId + " eventId = " + eventId + " lastPageId = " + (String) null);
        // The log line runs synchronously. The launched work belongs to the owner's lifecycle
        // scope, so it ends with that owner.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(lifecycleOwner), null, new SurveyUtils$survey$1(lifecycleOwner, pageId, eventId, null, pairs, null), 3);
    }
}
