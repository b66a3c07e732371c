/*
 * Re-exposes the Retrofit client's lazy holders and unwraps the API service, forcing its
 * initialization on first call.
 */
package com.garnevan.zwyqjjcs.net;

import api.ApiService;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public abstract class ApiServices {
    public static final Lazy instance = RetrofitClient.instance;
    public static final Lazy apiService = RetrofitClient.apiService;

    public static ApiService getApiService() {
        Object value = apiService.getValue();
        // Throws here if the lazy value is null, before the cast.
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ApiService) value;
    }
}
