/*
 * Fetches an article list and single article details through the API service and publishes each
 * outcome to LiveData. Both loads give the shared request helper a call block plus success and
 * error callbacks; an error posts null, so observers must read null as failure, distinct from an
 * empty list.
 */
package com.garnevan.zwyqjjcs.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garnevan.zwyqjjcs.entity.ArticleDataResponse
import com.garnevan.zwyqjjcs.entity.ArticleDetailResponse
import com.garnevan.zwyqjjcs.net.ApiServices

class MineViewModel : BaseViewModel() {

    val getArticlesLiveData = MutableLiveData<List<ArticleDataResponse>?>()

    val getArticleDetailLiveData = MutableLiveData<ArticleDetailResponse?>()

    fun loadArticles() {
        // The channel value is fixed, so every call asks for the same list.
        request(block = {
            ApiServices.getApiService()
                .getArticleList(mapOf("channel" to "dkyqcl_xiaomi"))
        }, onSuccess = {
            getArticlesLiveData.value = it
        }, onError = {
            getArticlesLiveData.value = null
        })
    }

    /**
     * Each finished call overwrites getArticleDetailLiveData, whatever its article id.
     */
    fun loadArticleDetail(articleId: String) {
        request(block = {
            ApiServices.getApiService()
                .getArticleDetail(mapOf("article_id" to articleId))
        }, onSuccess = {
            getArticleDetailLiveData.value = it
        }, onError = {
            getArticleDetailLiveData.value = null
        })
    }
}
