/*
 * Builds a page-event report and sends it, with fixed app and device fields plus any caller pairs.
 * launchSurvey starts surveyOnLifecycle in the owner's lifecycleScope, and that function sends the
 * request once the owner is at least CREATED. Pairs whose value is null are dropped before the
 * list becomes the request map.
 */
package com.garnevan.zwyqjjcs.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.garnevan.zwyqjjcs.net.ApiServices
import com.garnevan.zwyqjjcs.net.sendRequest

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Reports a page event while [owner] is at least created; pairs with a null value are left out.
 */
suspend fun CoroutineScope.surveyOnLifecycle(
    owner: LifecycleOwner,
    pageId: String,
    eventId: String,
    lastPageId: String?,
    vararg params: Pair<String, Any?>
) {
    // The block runs once the owner is at least CREATED and is cancelled when the owner is
    // destroyed; this call returns only then.
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
        sendRequest(
            request = {
                ApiServices.getApiService()
                    .reportPointData(
                        mutableListOf<Pair<String, Any?>>(
                            "channel" to "dkyqcl_xiaomi",
                            "app_bundle_id" to "com.garnevan.dkyqcl",
                            "page_id" to pageId,
                            "event_id" to eventId,
                            "last_page_id" to lastPageId,
                            "phone_model" to android.os.Build.MODEL,
                            "phone_brand" to android.os.Build.BRAND,
                            "phone_system_version" to android.os.Build.VERSION.RELEASE,
                            "app_version" to "1.0.1"
                        ).apply {
                            // Caller pairs are added after the fixed ones, so toMap keeps the
                            // caller's value when a key repeats.
                            if (!params.isNullOrEmpty()) {
                                addAll(params)
                            }

                        }
                            .filter {
                                // Example: a null lastPageId drops last_page_id, so every value
                                // left in the map is non-null.
                                it.second != null
                            }.toMap() as Map<String, Any>
                    )
            },
            onError = {},
            showLoading = false
        )
    }
}

/**
 * Starts [surveyOnLifecycle] in [owner]'s lifecycle scope, so the report ends with that owner.
 */
fun launchSurvey(
    owner: LifecycleOwner,
    pageId: String,
    eventId: String,
    lastPageId: String?,
    params: Array<Pair<String, Any?>>
): Job = owner.lifecycleScope.launch {
    surveyOnLifecycle(owner, pageId, eventId, lastPageId, *params)
}
