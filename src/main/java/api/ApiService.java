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

import coroutine.CoroutineContinuation;

import httpapi.FormFields;
import httpapi.FormEncoded;
import httpapi.PostPath;

/**
 * Backend endpoints. Every call is a POST, and all but getUserInfo send their params map as
 * form-encoded fields. Each method takes a coroutine continuation and returns Object, which is how
 * a suspending call looks from Java.
 */
public interface ApiService {

    @FormEncoded
    @PostPath("/api.v2.user/loginPhoneCaptcha")
    Object loginByPhoneCaptcha(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<AccountResponse>> continuation
    );

    @FormEncoded
    @PostPath("/api.user/codeLogoutUser")
    Object logoutUser(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<Object>> continuation
    );

    @FormEncoded
    @PostPath("/api.v2.user/overduePersonalInfoStatement")
    Object getPersonalInfoStatement(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<PersonalInfoStatementResponse>> continuation
    );

    /**
     * This call returns a list, like getArticleList and getFreeApplyCourse; the other calls return
     * single objects.
     */
    @FormEncoded
    @PostPath("/api.landing_page/getLandingPageList")
    Object getLandingPageList(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<List<LandingPageResponse>>> continuation
    );

    @FormEncoded
    @PostPath("/api.user/getAgreement")
    Object getAgreement(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<AgreementResponse>> continuation
    );

    /**
     * The one call with no params map and no form encoding, so no fields are sent.
     */
    @PostPath("/api.v2.user/getUserinfo")
    Object getUserInfo(CoroutineContinuation<? super Response<AccountResponse>> continuation);

    /**
     * The server matches this path exactly as spelled; rename the method freely but keep the path
     * string unchanged.
     */
    @FormEncoded
    @PostPath("/api.point_data/ponitReporteDataV5")
    Object reportPointData(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<Object>> continuation
    );

    @FormEncoded
    @PostPath("/api.v2.init/getInitConfig")
    Object getInitConfig(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<InitConfigResponse>> continuation
    );

    @FormEncoded
    @PostPath("/api.v2.user/editUserinfo")
    Object editUserInfo(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<AccountResponse>> continuation
    );

    /**
     * Path casing differs from getArticleDetail's article_news; both paths must stay exactly as
     * written.
     */
    @FormEncoded
    @PostPath("/api.ArticleNews/getArticleNewsListV3")
    Object getArticleList(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<List<ArticleDataResponse>>> continuation
    );

    @FormEncoded
    @PostPath("/api.captcha/getCaptcha")
    Object getCaptcha(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<Object>> continuation
    );

    @FormEncoded
    @PostPath("/api.article_news/getArticleNewsDetailV2")
    Object getArticleDetail(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<ArticleDetailResponse>> continuation
    );

    @FormEncoded
    @PostPath("/api.thread/freeApplyCourse")
    Object getFreeApplyCourse(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<List<FreeApplyCourseResponse>>> continuation
    );

    @FormEncoded
    @PostPath("/api.init/active")
    Object activate(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<Object>> continuation
    );

    @FormEncoded
    @PostPath("/api.v2.show/YqPortalV17")
    Object getHomeData(
            @FormFields Map<String, Object> params,
            CoroutineContinuation<? super Response<HomeDataResponse>> continuation
    );
}
