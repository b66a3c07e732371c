/*
 * Logs the page and event ids, then passes them with the extra pairs to launchSurvey under the
 * given lifecycle owner, with null as the last-page id.
 */
package com.garnevan.zwyqjjcs.utils;

import androidx.lifecycle.LifecycleOwner;
import app.feedback.ImageUtils;

import kotlin.Pair;

public final class SurveyUtils {
    public static void survey(LifecycleOwner lifecycleOwner, String pageId, String eventId, Pair... pairs) {
        ImageUtils.logPrettyWithCaller("pageId = " + pageId + " eventId = " + eventId + " lastPageId = " + null);
        SurveyLifecycleKt.launchSurvey(lifecycleOwner, pageId, eventId, null, pairs);
    }
}
