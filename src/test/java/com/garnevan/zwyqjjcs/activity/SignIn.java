/*
 * Signs a fresh phone in without any screen. It calls the app's suspend ApiServices methods from
 * Java through runBlocking and asks the server for the code it sent. The result is written where
 * the app reads it, UserSession and AppPrefs, so activities started afterwards see a signed-in
 * user. The init config and the landing page list are fetched the same way.
 */
package com.garnevan.zwyqjjcs.activity;

import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.entity.AccountResponse;
import com.garnevan.zwyqjjcs.entity.InitConfigResponse;
import com.garnevan.zwyqjjcs.entity.LandingPageResponse;
import com.garnevan.zwyqjjcs.entity.Response;
import com.garnevan.zwyqjjcs.net.ApiServices;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import app.config.AppPrefs;
import host.AppHost;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import session.UserSession;

/** Signs a fresh user in through the app's own ApiServices against the backend stand-in. */
public final class SignIn {
    private SignIn() {
    }

    public static String freshPhone() {
        // Eleven digits: 139 and a zero-padded random number below 100_000_000, e.g. 13900000042.
        return "139" + String.format("%08d", new Random().nextInt(100_000_000));
    }

    /** Logs a fresh phone in with the code the server sent; token and account go where the app keeps them. */
    public static String user() throws InterruptedException {
        return user(freshPhone());
    }

    @SuppressWarnings("unchecked")
    public static String user(String phone) {
        // The InterruptedException is wrapped in an unchecked exception so callers without a
        // throws clause can use this form.
        try {
            return signIn(phone);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static String signIn(String phone) throws InterruptedException {
        Map<String, Object> form = new HashMap<>();
        form.put("phone", phone);
        form.put("type", "1");
        // runBlocking passes the continuation c to the suspend method and blocks until it returns.
        // The reply is ignored because only the code stored on the server matters.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ApiServices.getApiService().getCaptcha(form, c));
        // The same form goes on to the login, so it carries phone, type and captcha.
        form.put("captcha", AppHost.server().captchaFor(phone));
        Response<AccountResponse> login = (Response<AccountResponse>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiServices.getApiService().loginByPhoneCaptcha(form, c));
        UserSession.token = login.getData().getToken();
        // Also saved in AppPrefs, so a rerun of the application's onCreate restores the token.
        AppPrefs.getInstance().setTokenInfo(UserSession.token);
        UserSession.INSTANCE.setAccount(login.getData());
        return phone;
    }

    /** Loads the server's init config into AppRuntimeData as the welcome screen does. */
    @SuppressWarnings("unchecked")
    public static void loadInitConfig() throws InterruptedException {
        Response<InitConfigResponse> config = (Response<InitConfigResponse>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> ApiServices.getApiService().getInitConfig(new HashMap<>(), c));
        AppRuntimeData.initConfig = config.getData().getInitConfig();
    }

    /** The first landing page the server lists, as LoginActivity and WelcomeActivity take it. */
    @SuppressWarnings("unchecked")
    public static LandingPageResponse landingPage() throws InterruptedException {
        Map<String, Object> form = new HashMap<>();
        form.put("channel", "dkyqcl_xiaomi");
        Response<List<LandingPageResponse>> list = (Response<List<LandingPageResponse>>) BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE, (scope, c) -> ApiServices.getApiService().getLandingPageList(form, c));
        // Only the first entry is returned; an empty list makes get(0) throw.
        return list.getData().get(0);
    }
}
