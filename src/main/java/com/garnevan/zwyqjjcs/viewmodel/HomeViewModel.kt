/*
 * Exposes two server calls to the UI through LiveData: obtainHomeData fetches the home payload and
 * also copies parts of it into AppRuntimeData, while freeApplyCourse submits a free course
 * application. Both go through the inherited request helper with a request lambda and success and
 * error callbacks. Observers of the two LiveData fields receive the outcome.
 */
package com.garnevan.zwyqjjcs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.entity.FreeApplyCourseResponse
import com.garnevan.zwyqjjcs.entity.HomeDataResponse
import com.garnevan.zwyqjjcs.net.ApiServices
import app.feedback.ImageUtils

class HomeViewModel : BaseViewModel() {


    /**
     * Receives the response on success and an empty HomeDataResponse on error, so observers get a
     * value in both cases.
     */
    val homeData: MutableLiveData<HomeDataResponse> = MutableLiveData()
    /**
     * Holds null on error and also when the response is null or has no items, so observers cannot
     * tell these cases apart.
     */
    val freeApplyCourseData: MutableLiveData<FreeApplyCourseResponse?> = MutableLiveData()

    fun freeApplyCourse(courseId: String, landingPageId: String?, showLandingPageId: String?) {
        request(
            {
                ApiServices.getApiService().getFreeApplyCourse(
                    mapOfNotNull(
                        "course_id" to courseId,
                        "landing_page_id" to landingPageId,
                        "show_landing_page_id" to showLandingPageId,
                        "is_show_hover_btn_apply" to "1"
                    )
                )
            },
            onSuccess = {
                freeApplyCourseData.value = it?.firstOrNull()
            },
            onError = {
                freeApplyCourseData.value = null
            }
        )

    }

    fun obtainHomeData() {
        // On success the runtime fields are overwritten from the response. appliedCourseId is always
        // cleared, and bannerImageUrl falls back to an empty string when slideImg is missing or empty.
        request(
            {
                // The channel and bundle id are fixed literals, so every call sends the same
                // values.
                ApiServices.getApiService().getHomeData(
                    mapOfNotNull(
                        "channel" to "dkyqcl_xiaomi",
                        "app_bundle_id" to "com.garnevan.dkyqcl"
                    )
                )
            },
            preSuccess = {
                AppRuntimeData.appliedCourseId = null
                AppRuntimeData.applyInfo = it?.applyInfo
                AppRuntimeData.bannerImageUrl = it?.slideImg?.getOrNull(0) ?: ""
                AppRuntimeData.wayMethod = it?.wayMethod
                ImageUtils.logPrettyWithCaller("applyInfo = ${AppRuntimeData.applyInfo}")
            },
            onSuccess = {
                homeData.value = it
            },
            onError = {
                homeData.value = HomeDataResponse()
            })

    }


}
