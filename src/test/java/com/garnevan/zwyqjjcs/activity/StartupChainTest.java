/*
 * Launches the app past the agreement and checks what the welcome screen does, in order. It
 * activates the device and fetches the agreement links and init config. It then routes by sign-in
 * state, either to LoginActivity or to MainActivity with a landing page. assertRoute checks that
 * the welcome screen finished and that exactly the expected activities are alive, in order. The
 * last test checks how BaseViewModel.request handles a failure reply.
 */
package com.garnevan.zwyqjjcs.activity;

import android.app.Activity;

import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.entity.AccountResponse;
import com.garnevan.zwyqjjcs.net.ApiException;
import com.garnevan.zwyqjjcs.net.ApiServices;
import com.garnevan.zwyqjjcs.net.RetrofitClient;
import com.garnevan.zwyqjjcs.viewmodel.BaseViewModel;

import okhttp3.OkHttpClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import app.config.AppPrefs;
import host.AppHost;
import kotlin.Unit;
import org.robolectric.shadows.ShadowToast;
import server.BackendServer;
import session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The start after the agreement: activation, agreement and init config, then the route by sign-in state. */
@RunWith(RobolectricTestRunner.class)
public class StartupChainTest {
    private BackendServer server;

    @Before
    public void setUp() {
        server = AppHost.server();
        UserSession.clear();
        AppRuntimeData.agreementResponse = null;
        AppRuntimeData.initConfig = null;
        // Not a first launch, so the start runs without waiting for the agreement to be confirmed.
        AppPrefs.getInstance().setFirstLaunch(false);
    }

    /**
     * The alive activities must match expected in count and in class at each position, so an extra
     * or reordered screen fails.
     */
    private static void assertRoute(AppHost host, Activity welcome, Class<?>... expected) {
        List<Activity> alive = host.activities();
        assertTrue("the welcome screen is finished", welcome.isFinishing() || welcome.isDestroyed());
        assertEquals(expected.length, alive.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], alive.get(i).getClass());
        }
    }

    @Test
    public void signedOutStartActivatesFetchesAgreementAndConfigThenOpensLogin() {
        int activations = server.devices().size();
        AppHost host = new AppHost();
        Activity welcome = host.launch();
        // The chain is over when the welcome screen finishes, which is waited for up to 10_000 of
        // host time.
        host.runUntil(() -> welcome.isFinishing() || welcome.isDestroyed(), 10_000);

        assertEquals("active reached the server", activations + 1, server.devices().size());
        assertNotNull("getAgreement's links are kept", AppRuntimeData.agreementResponse);
        assertNotNull("getInitConfig's config is kept", AppRuntimeData.initConfig);
        assertRoute(host, welcome, LoginActivity.class);
    }

    @Test
    public void signedInStartOpensMainWithLandingPageOverIt() throws InterruptedException {
        SignIn.user();
        // The start fetches the account itself.
        UserSession.account = null;
        AppHost host = new AppHost();
        Activity welcome = host.launch();
        host.runUntil(() -> welcome.isFinishing() || welcome.isDestroyed(), 10_000);

        assertNotNull("getUserinfo's account is kept", UserSession.account);
        assertRoute(host, welcome, MainActivity.class, LandingPageActivity.class);
    }

    @Test
    public void unknownTokenFailsTheUserFetchAndOpensLogin() {
        // A token the server never issued, so the user fetch fails and the route falls back to
        // sign-in.
        UserSession.token = "unknown-" + SignIn.freshPhone();
        AppHost host = new AppHost();
        Activity welcome = host.launch();
        host.runUntil(() -> welcome.isFinishing() || welcome.isDestroyed(), 10_000);

        assertRoute(host, welcome, LoginActivity.class);
    }

    @Test
    public void serverDownStillEndsAtLogin() {
        // The app's OkHttp asks the JVM's proxy settings for each new connection: a proxy on a port with
        // nothing behind it makes the server unreachable, as if it were down.
        ((OkHttpClient) RetrofitClient.instance.getValue().callFactory()).connectionPool().evictAll();
        int activations = server.devices().size();
        // The JVM's default non-proxy list covers localhost; emptying it makes even a local server
        // go through the proxy set below.
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        try {
            AppHost host = new AppHost();
            Activity welcome = host.launch();
            host.runUntil(() -> welcome.isFinishing() || welcome.isDestroyed(), 10_000);

            // With every request failing, no activation arrives and neither agreement nor config
            // is kept, yet the route still ends at LoginActivity.
            assertEquals("nothing reached the server", activations, server.devices().size());
            assertNull(AppRuntimeData.agreementResponse);
            assertNull(AppRuntimeData.initConfig);
            assertRoute(host, welcome, LoginActivity.class);
        } finally {
            // Cleared whether or not the test passes, so later tests reach the server again.
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
    }

    @Test
    public void failureCodeBecomesApiExceptionWithTheServersMsgAsToast() {
        Map<String, Object> form = new HashMap<>();
        form.put("phone", SignIn.freshPhone());
        form.put("captcha", "000000");
        BaseViewModel model = new BaseViewModel();
        AtomicReference<Object> outcome = new AtomicReference<>();
        // Only the error callback may run. The success callbacks throw through fail, whose Unit
        // return type only lets the lambdas type-check.
        model.<AccountResponse>request(
                cont -> ApiServices.getApiService().loginByPhoneCaptcha(form, cont),
                null,
                data -> fail("preSuccess ran"),
                data -> fail("onSuccess ran"),
                error -> {
                    outcome.set(error);
                    return Unit.INSTANCE;
                },
                model,
                true);
        // A new host is run only to drive the looper, so the request completes and its callbacks
        // run.
        new AppHost().run(2000);

        assertTrue(outcome.get() instanceof ApiException);
        ApiException error = (ApiException) outcome.get();
        // The exception carries the server's failure code, and its message is the server's msg.
        assertEquals(0, error.code);
        assertEquals("验证码错误", error.getMessage());
        assertEquals("the server's msg is shown", "验证码错误", ShadowToast.getTextOfLatestToast());
        // The load state is set back to false after the failure.
        assertEquals("loading is hidden again", Boolean.FALSE, model.getLoadState().getValue());
    }

    private static Unit fail(String message) {
        throw new AssertionError(message);
    }
}
