package com.garnevan.zwyqjjcs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garnevan.zwyqjjcs.entity.ArticleDataResponse
import com.garnevan.zwyqjjcs.entity.ArticleDetailResponse
import com.garnevan.zwyqjjcs.net.ApiServices

class MineViewModel : BaseViewModel() {

    val articles = MutableLiveData<List<ArticleDataResponse>?>()

    val articleDetail = MutableLiveData<ArticleDetailResponse?>()

    /**
     * A failed request sets null rather than an empty list, so observers can tell a failure from
     * an empty result.
     */
    fun obtainArticleData() {
        request(block = {
            ApiServices.getApiService()
                .getArticleList(mapOf("channel" to "dkyqcl_xiaomi"))
        }, onSuccess = {
            articles.value = it
        }, onError = {
            articles.value = null
        })
    }

    /**
     * Each finished call overwrites articleDetail, whatever its article id.
     */
    fun obtainArticleDetail(articleId: String) {
        request(block = {
            ApiServices.getApiService()
                .getArticleDetail(mapOf("article_id" to articleId))
        }, onSuccess = {
            articleDetail.value = it
        }, onError = {
            articleDetail.value = null
        })
    }
}
