/*
 * Builds the Retrofit instance and the ApiService proxy lazily on first use. The "application"
 * entry must already be in AppConfigurator when the first request is made.
 */
package com.garnevan.zwyqjjcs.net

import android.content.Context
import android.content.pm.PackageManager
import api.ApiService
import api.TokenInterceptor
import com.garnevan.zwyqjjcs.config.AppConfigurator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The one Retrofit of the app: OkHttp with the token header, Gson for the bodies. The server's
 * address is the manifest meta-data BASE_URL.
 */
object RetrofitClient {
    @JvmField
    val instance: Lazy<Retrofit> = lazy {
        Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(OkHttpClient.Builder().addInterceptor(TokenInterceptor()).build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @JvmField
    val apiService: Lazy<ApiService> = lazy {
        // Reading this forces instance, and with it the base URL lookup.
        instance.value.create(ApiService::class.java)
    }

    private fun baseUrl(): String {
        val context = AppConfigurator.getConfiguration<Context>("application")
        val metaData = context.packageManager
            .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
        // The !! throws NullPointerException when BASE_URL is absent, so a missing entry fails on
        // the first API call.
        return metaData.getString("BASE_URL")!!
    }
}
