package com.garnevan.zwyqjjcs.net;

import api.ApiService;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public abstract class ApiServices {
    public static final Lazy instance = kotlin.OooO00o_2.OooO0OO(RetrofitClient$instance$2.INSTANCE);
    public static final Lazy apiService = kotlin.OooO00o_2.OooO0OO(RetrofitClient$apiService$2.INSTANCE);

    /**
     * Unwraps the shared holder; the null check throws if it yields null, so callers never get
     * null.
     */
    public static ApiService getApiService() {
        Object value = apiService.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (ApiService) value;
    }
}
