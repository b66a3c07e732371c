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

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * Backend endpoints. Every call is a POST, and all but getUserInfo send their params map as
 * form-encoded fields. Each method is a suspending call.
 */
interface ApiService {

    @FormUrlEncoded
    @POST("/api.v2.user/loginPhoneCaptcha")
    suspend fun loginByPhoneCaptcha(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<AccountResponse>

    @FormUrlEncoded
    @POST("/api.user/codeLogoutUser")
    suspend fun logoutUser(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<Any>

    @FormUrlEncoded
    @POST("/api.v2.user/overduePersonalInfoStatement")
    suspend fun getPersonalInfoStatement(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<PersonalInfoStatementResponse>

    /**
     * This call returns a list, like getArticleList and getFreeApplyCourse; the other calls return
     * single objects.
     */
    @FormUrlEncoded
    @POST("/api.landing_page/getLandingPageList")
    suspend fun getLandingPageList(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<List<LandingPageResponse>>

    @FormUrlEncoded
    @POST("/api.user/getAgreement")
    suspend fun getAgreement(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<AgreementResponse>

    /**
     * The one call with no params map and no form encoding, so no fields are sent.
     */
    @POST("/api.v2.user/getUserinfo")
    suspend fun getUserInfo(): Response<AccountResponse>

    /**
     * The server matches this path exactly as spelled; rename the method freely but keep the path
     * string unchanged.
     */
    @FormUrlEncoded
    @POST("/api.point_data/ponitReporteDataV5")
    suspend fun reportPointData(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<Any>

    @FormUrlEncoded
    @POST("/api.v2.init/getInitConfig")
    suspend fun getInitConfig(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<InitConfigResponse>

    @FormUrlEncoded
    @POST("/api.v2.user/editUserinfo")
    suspend fun editUserInfo(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<AccountResponse>

    /**
     * Path casing differs from getArticleDetail's article_news; both paths must stay exactly as
     * written.
     */
    @FormUrlEncoded
    @POST("/api.ArticleNews/getArticleNewsListV3")
    suspend fun getArticleList(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<List<ArticleDataResponse>>

    @FormUrlEncoded
    @POST("/api.captcha/getCaptcha")
    suspend fun getCaptcha(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<Any>

    @FormUrlEncoded
    @POST("/api.article_news/getArticleNewsDetailV2")
    suspend fun getArticleDetail(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<ArticleDetailResponse>

    @FormUrlEncoded
    @POST("/api.thread/freeApplyCourse")
    suspend fun getFreeApplyCourse(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<List<FreeApplyCourseResponse>>

    @FormUrlEncoded
    @POST("/api.init/active")
    suspend fun activate(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<Any>

    @FormUrlEncoded
    @POST("/api.v2.show/YqPortalV17")
    suspend fun getHomeData(
        @FieldMap params: Map<String, @JvmSuppressWildcards Any>
    ): Response<HomeDataResponse>
}
