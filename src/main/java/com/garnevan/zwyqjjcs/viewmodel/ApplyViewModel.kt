/*
 * Sends a free course application with a map that drops null parameters, then publishes the first
 * returned item, or null on error, through applyResult.
 */
package com.garnevan.zwyqjjcs.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garnevan.zwyqjjcs.entity.FreeApplyCourseResponse
import com.garnevan.zwyqjjcs.net.ApiServices
import kotlinx.coroutines.launch

class ApplyViewModel : BaseViewModel() {

    /**
     * Holds null both when the call fails and when the returned data is null or empty.
     */
    val applyResult = MutableLiveData<FreeApplyCourseResponse?>()

    /**
     * With showLandingPageId "x", only course_id and show_landing_page_id are sent; with it null
     * or empty, landing_page_id is sent instead.
     */
    fun freeApplyCourse(
        courseId: String,
        landingPageId: String,
        showLandingPageId: String?
    ) {
        viewModelScope.launch {
            request(
                block = {
                    // landing_page_id is only sent when no show_landing_page_id is given
                    val defParams = mapOf(
                        "course_id" to courseId,
                        "landing_page_id" to if (showLandingPageId.isNullOrEmpty()) landingPageId else null,
                        "show_landing_page_id" to showLandingPageId
                    )

                    ApiServices.getApiService().getFreeApplyCourse(
                        defParams.filterValues { it != null } as Map<String, Any>
                    )
                },
                onSuccess = { data ->
                    applyResult.value = data?.firstOrNull()
                },
                onError = {
                    applyResult.value = null
                }
            )
        }
    }
}
