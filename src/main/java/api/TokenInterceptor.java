/*
 * Copies each outgoing request and, when the session token is non-empty, adds it as a header
 * before passing the request on.
 */
package api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import session.UserSession;

// 添加Token请求头拦截器
public final class TokenInterceptor implements Interceptor {
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // UserSession.token must be non-null. An empty string means the header is skipped.
        String token = UserSession.token;
        // 添加token到请求头
        if (token.length() > 0) {
            // header replaces any existing token header rather than adding a second one.
            requestBuilder.header("token", token);
        }
        return chain.proceed(requestBuilder.build());
    }
}
