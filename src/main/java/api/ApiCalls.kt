/*
 * Lists the app's server requests as suspending functions. A caller suspends until the request
 * finishes and then gets a Response wrapper whose type argument names the expected payload. All
 * but getUserInfo take their request parameters as a String-keyed map.
 */
package api

import com.garnevan.zwyqjjcs.entity.AccountResponse
import com.garnevan.zwyqjjcs.entity.AgreementResponse
import com.garnevan.zwyqjjcs.entity.ArticleDataResponse
import com.garnevan.zwyqjjcs.entity.ArticleDetailResponse
import com.garnevan.zwyqjjcs.entity.FreeApplyCourseResponse
import com.garnevan.zwyqjjcs.entity.HomeDataResponse
import com.garnevan.zwyqjjcs.entity.InitConfigResponse
import com.garnevan.zwyqjjcs.entity.LandingPageResponse
import com.garnevan.zwyqjjcs.entity.PersonalInfoStatementResponse
import com.garnevan.zwyqjjcs.entity.Response

/**
 * The calls of [ApiService] as Kotlin callers see them: suspending functions. ApiService (Java)
 * declares each one with its trailing continuation and Retrofit's annotations.
 */
interface ApiCalls {
    suspend fun loginByPhoneCaptcha(params: Map<String, @JvmSuppressWildcards Any>): Response<AccountResponse>
    /**
     * Response<Any> here and in reportPointData, getCaptcha and activate declares no payload
     * class, so any data that comes back is untyped.
     */
    suspend fun logoutUser(params: Map<String, @JvmSuppressWildcards Any>): Response<Any>
    suspend fun getPersonalInfoStatement(params: Map<String, @JvmSuppressWildcards Any>): Response<PersonalInfoStatementResponse>
    /**
     * This payload, like those of getArticleList and getFreeApplyCourse, arrives as one list
     * inside a single Response.
     */
    suspend fun getLandingPageList(params: Map<String, @JvmSuppressWildcards Any>): Response<List<LandingPageResponse>>
    suspend fun getAgreement(params: Map<String, @JvmSuppressWildcards Any>): Response<AgreementResponse>
    /**
     * The only call with no parameter map.
     */
    suspend fun getUserInfo(): Response<AccountResponse>
    suspend fun reportPointData(params: Map<String, @JvmSuppressWildcards Any>): Response<Any>
    suspend fun getInitConfig(params: Map<String, @JvmSuppressWildcards Any>): Response<InitConfigResponse>
    suspend fun editUserInfo(params: Map<String, @JvmSuppressWildcards Any>): Response<AccountResponse>
    suspend fun getArticleList(params: Map<String, @JvmSuppressWildcards Any>): Response<List<ArticleDataResponse>>
    suspend fun getCaptcha(params: Map<String, @JvmSuppressWildcards Any>): Response<Any>
    suspend fun getArticleDetail(params: Map<String, @JvmSuppressWildcards Any>): Response<ArticleDetailResponse>
    suspend fun getFreeApplyCourse(params: Map<String, @JvmSuppressWildcards Any>): Response<List<FreeApplyCourseResponse>>
    suspend fun activate(params: Map<String, @JvmSuppressWildcards Any>): Response<Any>
    suspend fun getHomeData(params: Map<String, @JvmSuppressWildcards Any>): Response<HomeDataResponse>
}
