/*
 * Each fetch launches sendRequest in the given owner's lifecycleScope, so the request is cancelled
 * along with that owner and its callback may then never run. The statement and agreement fetches
 * check their kept fields first. The user-info calls always go to the server and store the account
 * in UserSession before calling back. A loading indicator appears only through the screen's view
 * model, when the activity is a BaseViewModelActivity.
 */
package com.garnevan.zwyqjjcs.config

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garnevan.zwyqjjcs.base.BaseActivity
import com.garnevan.zwyqjjcs.base.BaseViewModelActivity
import com.garnevan.zwyqjjcs.entity.AccountResponse
import com.garnevan.zwyqjjcs.entity.AgreementResponse
import com.garnevan.zwyqjjcs.entity.HomeDataResponse
import com.garnevan.zwyqjjcs.entity.InitConfigResponse
import com.garnevan.zwyqjjcs.entity.LandingPageResponse
import com.garnevan.zwyqjjcs.entity.PersonalInfoStatementResponse
import com.garnevan.zwyqjjcs.net.ApiServices
import com.garnevan.zwyqjjcs.net.sendRequest
import com.garnevan.zwyqjjcs.viewmodel.mapOfNotNull
import kotlinx.coroutines.launch
import session.UserSession

/**
 * Values the app learns while running (device id, init config, home data, agreement links) and
 * the calls that fetch them. Each call runs in the owner's lifecycle scope and keeps what it got.
 */
object AppRuntimeData {
    /** The device id (OAID) sent with activation and login. */
    @JvmField
    var oaid: String? = null

    @JvmField
    var initConfig: InitConfigResponse.InitConfig? = null

    @JvmField
    var applyInfo: HomeDataResponse.ApplyInfo? = null

    @JvmField
    var appliedCourseId: Int? = null

    /** The first slide image of the home data, shown as the banner. */
    @JvmField
    var bannerImageUrl: String = ""

    @JvmField
    var wayMethod: HomeDataResponse.WayMethod? = null

    @JvmField
    var agreementResponse: AgreementResponse? = null

    @JvmField
    var personalInfoStatement: PersonalInfoStatementResponse? = null

    /**
     * The gather questions with the user's answers, read fresh from the user info each time;
     * null when the call fails.
     */
    fun obtainGatherInfoList(owner: LifecycleOwner, callback: (List<AccountResponse.GatherInfoList>?) -> Unit) {
        owner.lifecycleScope.launch {
            sendRequest(
                request = { ApiServices.getApiService().getUserInfo() },
                onSuccess = {
                    UserSession.setAccount(it)
                    callback(it?.gatherInfoList)
                },
                onError = { callback(null) },
                showLoading = false
            )
        }
    }

    /**
     * The kept statement, or else fetched and kept; null when the call fails.
     */
    fun obtainPersonalInfoStatementResponse(owner: LifecycleOwner, callback: (PersonalInfoStatementResponse?) -> Unit) {
        // On a hit the callback runs at once in the caller's frame, before any coroutine is
        // started.
        personalInfoStatement?.let {
            callback(it)
            return
        }
        owner.lifecycleScope.launch {
            // A successful reply with null data is stored as null, so the next call fetches again
            // instead of calling back from the field.
            sendRequest(
                request = {
                    ApiServices.getApiService().getPersonalInfoStatement(mapOfNotNull("channel" to "dkyqcl_xiaomi"))
                },
                onSuccess = {
                    personalInfoStatement = it
                    callback(it)
                },
                onError = { callback(null) },
                showLoading = false
            )
        }
    }

    /**
     * The kept agreement links, or else fetched and kept. The callback runs only when there are
     * links.
     */
    fun obtainAgreementResponse(owner: LifecycleOwner, callback: (AgreementResponse) -> Unit) {
        agreementResponse?.let {
            callback(it)
            return
        }
        owner.lifecycleScope.launch {
            // There is no onError, so a failed fetch never calls back. Null data leaves the field
            // empty and also skips the callback.
            sendRequest(
                request = { ApiServices.getApiService().getAgreement(mapOfNotNull("channel" to "dkyqcl_xiaomi")) },
                onSuccess = {
                    agreementResponse = it
                    it?.let(callback)
                },
                showLoading = false
            )
        }
    }

    /**
     * Saves the answers (field to selected id) and keeps the account the server returns; null
     * when the call fails.
     */
    fun updateUserInfo(context: BaseActivity<*>, values: Map<String, Int>, callback: (AccountResponse?) -> Unit) {
        context.lifecycleScope.launch {
            // The indicator shows only when context is a BaseViewModelActivity. Otherwise
            // loadingViewModel gives null and sendRequest gets no load state.
            sendRequest(
                request = { ApiServices.getApiService().editUserInfo(values) },
                onSuccess = {
                    UserSession.setAccount(it)
                    callback(it)
                },
                onError = { callback(null) },
                viewModel = loadingViewModel(context),
                showLoading = true
            )
        }
    }

    /**
     * toMap keeps the last value for a repeated key, e.g. [("a", 1), ("a", 2)] sends a = 2.
     */
    fun updateUserInfo(context: BaseActivity<*>, values: List<Pair<String, Int>>, callback: (AccountResponse?) -> Unit) {
        updateUserInfo(context, values.toMap(), callback)
    }

    /**
     * Fetches the signed-in user and keeps it in the session.
     */
    fun fetchUserInfo(
        act: BaseActivity<*>,
        showLoading: Boolean,
        onSuccess: (AccountResponse?) -> Unit,
        onError: (() -> Unit)?
    ) {
        act.lifecycleScope.launch {
            // With onError null, a failure ends after any toast shown by sendRequest. The onError
            // given here receives no throwable.
            sendRequest(
                request = { ApiServices.getApiService().getUserInfo() },
                onSuccess = {
                    UserSession.setAccount(it)
                    onSuccess(it)
                },
                onError = { onError?.invoke() },
                viewModel = loadingViewModel(act),
                showLoading = showLoading
            )
        }
    }

    /**
     * Fetches the landing pages and hands on the first; null when there is none or the call
     * fails.
     */
    fun fetchLandingPageList(act: BaseActivity<*>, showLoading: Boolean, callback: (LandingPageResponse?) -> Unit) {
        act.lifecycleScope.launch {
            // firstOrNull gives null for an empty list and for null data, so an empty reply calls
            // back with null just as a failure does.
            sendRequest(
                request = { ApiServices.getApiService().getLandingPageList(mapOfNotNull("channel" to "dkyqcl_xiaomi")) },
                onSuccess = { callback(it?.firstOrNull()) },
                onError = { callback(null) },
                viewModel = loadingViewModel(act),
                showLoading = showLoading
            )
        }
    }

    /**
     * Sends a verification code to the signed-in user's phone; the callback runs once it is sent.
     */
    fun sendLogoffVerifyCode(act: BaseActivity<*>, callback: () -> Unit) {
        act.lifecycleScope.launch {
            // There is no onError, so after a failure the callback never runs and the caller
            // cannot tell it from a send still in progress.
            sendRequest(
                request = {
                    ApiServices.getApiService().getCaptcha(
                        mapOfNotNull(
                            "phone" to UserSession.account?.phone,
                            "type" to "1",
                            "channel" to "dkyqcl_xiaomi"
                        )
                    )
                },
                onSuccess = { callback() },
                viewModel = loadingViewModel(act),
                showLoading = true
            )
        }
    }

    /**
     * The as? cast yields null for any other BaseActivity, and sendRequest treats that as no load
     * state.
     */
    private fun loadingViewModel(act: BaseActivity<*>) = (act as? BaseViewModelActivity<*, *>)?.viewModel
}
