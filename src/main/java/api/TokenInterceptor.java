package api;

import headers.HeadersBuilder;

import session.TokenStore;

import http.HttpResponse;
import http.HeaderValidator;
import http.Interceptor;
import http.RequestBuilder;

import chain.InterceptorChain;

// 添加Token请求头拦截器
public final class TokenInterceptor implements Interceptor {
    @Override
    public final HttpResponse intercept(InterceptorChain chain) {
        // A builder copy is used so the header is added to the request passed down the chain, not
        // to the one received.
        RequestBuilder requestBuilder = chain.request.newBuilder();
        String token = TokenStore.current.token;
        HeadersBuilder headers = requestBuilder.headers;
        // Name and value are checked before set, so a bad token fails here rather than later when
        // the header is written.
        HeaderValidator.checkName("token");
        HeaderValidator.checkValue(token, "token");
        // 添加token到请求头
        headers.set("token", token);
        return chain.proceed(requestBuilder.build());
    }
}
