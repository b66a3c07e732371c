/*
 * Declares the app's HTTP endpoints for Retrofit. Each method takes a kotlin Continuation as its
 * last parameter, so Retrofit runs it as a suspend call and decodes the body into the app's own
 * Response wrapper around the given type. Most methods are form-encoded POSTs: each entry of
 * params becomes one form field, key as name and value as text. The same calling pattern holds for
 * every endpoint; only the path and result type differ.
 */
package api;

import com.garnevan.zwyqjjcs.entity.AccountResponse;
import com.garnevan.zwyqjjcs.entity.AgreementResponse;
import com.garnevan.zwyqjjcs.entity.ArticleDataResponse;
import com.garnevan.zwyqjjcs.entity.ArticleDetailResponse;
import com.garnevan.zwyqjjcs.entity.FreeApplyCourseResponse;
import com.garnevan.zwyqjjcs.entity.HomeDataResponse;
import com.garnevan.zwyqjjcs.entity.InitConfigResponse;
import com.garnevan.zwyqjjcs.entity.LandingPageResponse;
import com.garnevan.zwyqjjcs.entity.PersonalInfoStatementResponse;
import com.garnevan.zwyqjjcs.entity.Response;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService extends ApiCalls {

    /**
     * Retrofit rejects a null params map and any null key or value in it, so callers must drop
     * absent fields rather than pass null.
     */
    @FormUrlEncoded
    @POST("/api.v2.user/loginPhoneCaptcha")
    Object loginByPhoneCaptcha(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<AccountResponse>> continuation
    );

    @FormUrlEncoded
    @POST("/api.user/codeLogoutUser")
    Object logoutUser(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<Object>> continuation
    );

    @FormUrlEncoded
    @POST("/api.v2.user/overduePersonalInfoStatement")
    Object getPersonalInfoStatement(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<PersonalInfoStatementResponse>> continuation
    );

    /**
     * The body is decoded as a list, so the wrapper holds List<LandingPageResponse> rather than a
     * single object.
     */
    @FormUrlEncoded
    @POST("/api.landing_page/getLandingPageList")
    Object getLandingPageList(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<List<LandingPageResponse>>> continuation
    );

    @FormUrlEncoded
    @POST("/api.user/getAgreement")
    Object getAgreement(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<AgreementResponse>> continuation
    );

    @POST("/api.v2.user/getUserinfo")
    Object getUserInfo(Continuation<? super Response<AccountResponse>> continuation);

    @FormUrlEncoded
    @POST("/api.point_data/ponitReporteDataV5")
    Object reportPointData(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<Object>> continuation
    );

    @FormUrlEncoded
    @POST("/api.v2.init/getInitConfig")
    Object getInitConfig(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<InitConfigResponse>> continuation
    );

    @FormUrlEncoded
    @POST("/api.v2.user/editUserinfo")
    Object editUserInfo(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<AccountResponse>> continuation
    );

    /**
     * Returns a list of articles; any paging or filter values have to travel in params.
     */
    @FormUrlEncoded
    @POST("/api.ArticleNews/getArticleNewsListV3")
    Object getArticleList(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<List<ArticleDataResponse>>> continuation
    );

    @FormUrlEncoded
    @POST("/api.captcha/getCaptcha")
    Object getCaptcha(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<Object>> continuation
    );

    @FormUrlEncoded
    @POST("/api.article_news/getArticleNewsDetailV2")
    Object getArticleDetail(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<ArticleDetailResponse>> continuation
    );

    /**
     * The endpoint path has no get prefix, but the result is still decoded as a list of
     * FreeApplyCourseResponse.
     */
    @FormUrlEncoded
    @POST("/api.thread/freeApplyCourse")
    Object getFreeApplyCourse(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<List<FreeApplyCourseResponse>>> continuation
    );

    /**
     * The result type is Object, so only the wrapper's own fields are usable to the caller.
     */
    @FormUrlEncoded
    @POST("/api.init/active")
    Object activate(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<Object>> continuation
    );

    @FormUrlEncoded
    @POST("/api.v2.show/YqPortalV17")
    Object getHomeData(
            @FieldMap Map<String, Object> params,
            Continuation<? super Response<HomeDataResponse>> continuation
    );
}
