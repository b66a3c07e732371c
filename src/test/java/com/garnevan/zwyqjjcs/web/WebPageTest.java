/*
 * Exercises WebActivity and the helpers that lead to it. It covers loading a URL or inline HTML,
 * the title cut, tel links handed to the dialer, the customer service link rebuilt with session
 * values, the mini program request sent when a course id is given, and the WeChat entry activity.
 * Pages are inspected through Robolectric's ShadowWebView, which records what was loaded. WeChat
 * calls go to a dynamic proxy of IWXAPI placed in WeChatUtils.api, and it records its arguments in
 * sent, so a test can read the request that would have gone out.
 */
package com.garnevan.zwyqjjcs.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.garnevan.zwyqjjcs.activity.WebActivity;
import com.garnevan.zwyqjjcs.base.BaseActivity;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.entity.AccountResponse;
import com.garnevan.zwyqjjcs.entity.InitConfigResponse;
import com.garnevan.zwyqjjcs.ext.AccountExtensionKt;
import com.garnevan.zwyqjjcs.utils.WeChatUtils;
import com.garnevan.zwyqjjcs.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import host.AppHost;
import session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    /**
     * Uses the same host and port as the URLs the app is configured with, so links built here
     * match the app's own.
     */
    private static final String BASE = "http://127.0.0.1:" + AppHost.PORT;

    /** What the WeChat API double was given: the requests sent and the intents handed to it. */
    private final List<Object> sent = new ArrayList<>();

    @Before
    public void setUp() {
        UserSession.clear();
        AppRuntimeData.initConfig = null;
        WeChatUtils.api = null;
    }

    @After
    public void tearDown() {
        // WeChatUtils.api and initConfig are static and outlive this class, so they are cleared
        // after each test as well as before.
        WeChatUtils.api = null;
        AppRuntimeData.initConfig = null;
    }

    private static Intent page(String url, String title) {
        // Builds the intent that WebActivity reads: the title, plus the page URL, or the markup
        // itself when EXTRA_LOAD_DATA_WITH_BASE_URL is set.
        return new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("EXTRA_WEB_URL", url).putExtra("EXTRA_TITLE", title);
    }

    private static WebView webView(View view) {
        // Searches the view tree depth first. The first WebView found is returned, and null means
        // there is none.
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** An IWXAPI that says WeChat is installed and records what it is given. */
    private IWXAPI wechat() {
        return (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class<?>[]{IWXAPI.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "sendReq":
                            sent.add(args[0]);
                            return true;
                        case "handleIntent":
                            sent.add(args[0]);
                            sent.add(args[1]);
                            return true;
                        case "isWXAppInstalled":
                            return true;
                        default:
                            // Methods that return a primitive need a non-null result, because a
                            // proxy that returns null there throws. Booleans get false, ints get 0
                            // and everything else gets null.
                            return method.getReturnType() == boolean.class ? false
                                    : method.getReturnType() == int.class ? 0 : null;
                    }
                });
    }

    @Test
    public void urlPageLoadsTheUrlUnderATitleCutTo15Characters() {
        String url = BASE + "/page/user_agreement";
        // The title has 20 characters, and the expected text is its first 15 characters followed
        // by "...".
        Activity activity = new AppHost().start(page(url, "一二三四五六七八九十一二三四五六七八九十"));
        ShadowWebView web = shadowOf(webView(activity.getWindow().getDecorView()));
        assertEquals(url, web.getLastLoadedUrl());
        assertTrue(AppHost.texts(activity).contains("一二三四五六七八九十一二三四五..."));
    }

    @Test
    public void htmlPageLoadsTheMarkupAsData() {
        String html = "<p>Sample body</p>";
        // With the load-data flag, the URL extra is the markup itself, loaded as text/html instead
        // of being fetched.
        Activity activity = new AppHost().start(page(html, "文章").putExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", true));
        ShadowWebView.LoadDataWithBaseURL data =
                shadowOf(webView(activity.getWindow().getDecorView())).getLastLoadDataWithBaseURL();
        assertEquals(html, data.data);
        assertEquals("text/html", data.mimeType);
        assertTrue(AppHost.texts(activity).contains("文章"));
    }

    @Test
    public void telLinkOpensTheDialerWithTheNumber() {
        Activity activity = new AppHost().start(page(BASE + "/page/service", "客服"));
        WebView view = webView(activity.getWindow().getDecorView());
        WebResourceRequest tel = request("tel:123");
        // The client returns true for tel:, so the WebView does not load it, and the client starts
        // an ACTION_VIEW with that URI instead.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, tel));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, dial.getAction());
        assertEquals(Uri.parse("tel:123"), dial.getData());
        assertFalse("web links stay in the page",
                shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, request(BASE + "/page/privacy")));
    }

    private static WebResourceRequest request(String url) {
        // The smallest request the client needs: a main-frame GET with a gesture and no headers.
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return true; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void customServiceOpensServiceLinkWithChannelPhoneAndTokenSet() {
        InitConfigResponse.InitConfig config = new InitConfigResponse.InitConfig();
        // The configured link already has a channel and a token. Both are expected to be replaced,
        // not added alongside, while x=1 is kept.
        config.setServiceLink(BASE + "/page/service?channel=old&token=old&x=1");
        AppRuntimeData.initConfig = config;
        AccountResponse account = new AccountResponse();
        account.setPhone("13900001111");
        UserSession.account = account;
        UserSession.token = "tok42";

        AppHost host = new AppHost();
        BaseActivity<?> from = (BaseActivity<?>) host.start(page(BASE + "/page/privacy", "隐私协议"));
        AccountExtensionKt.jumpToCustomServicePage(from, null);
        // run gives the host time to start the page the helper asked for, and returns that page as
        // the top.
        Activity service = host.run(200);

        assertTrue(service instanceof WebActivity && service != from);
        Uri link = Uri.parse(service.getIntent().getStringExtra("EXTRA_WEB_URL"));
        assertEquals("/page/service", link.getPath());
        // Channel, phone and token each have exactly one value. The old channel and token are
        // gone, and the account phone and session token are in their place.
        assertEquals(Collections.singletonList("dkyqcl_xiaomi"), link.getQueryParameters("channel"));
        assertEquals(Collections.singletonList("13900001111"), link.getQueryParameters("phone"));
        assertEquals(Collections.singletonList("tok42"), link.getQueryParameters("token"));
        assertEquals("1", link.getQueryParameter("x"));
        assertTrue(AppHost.texts(service).contains("在线客服"));
        // The page loads exactly the rebuilt link it was given.
        assertEquals(link.toString(), shadowOf(webView(service.getWindow().getDecorView())).getLastLoadedUrl());
    }

    @Test
    public void customServiceWhenSignedOutOpensSignIn() {
        AppHost host = new AppHost();
        BaseActivity<?> from = (BaseActivity<?>) host.start(page(BASE + "/page/privacy", "隐私协议"));
        AccountExtensionKt.jumpToCustomServicePage(from, null);
        // The host never ran the looper, so the sign-in intent is still waiting among the recorded
        // starts.
        assertEquals("com.garnevan.zwyqjjcs.activity.LoginActivity",
                shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void courseIdPageSendsMiniProgramRequestWithConfiguredIdAndPath() {
        InitConfigResponse.InitConfig config = new InitConfigResponse.InitConfig();
        config.setWxMiniProgramId("gh_0123456789ab");
        config.setWxMiniProgramPath("pages/course/index");
        AppRuntimeData.initConfig = config;
        UserSession.token = "tok7";
        WeChatUtils.api = wechat();

        // Starting the page with a course id is enough: the request is sent while the page is
        // created, before any looper time passes.
        new AppHost().start(page(BASE + "/page/service", "在线客服").putExtra("EXTRA_COURSE_ID", 7));

        assertEquals(1, sent.size());
        WXLaunchMiniProgram.Req req = (WXLaunchMiniProgram.Req) sent.get(0);
        assertEquals("gh_0123456789ab", req.userName);
        // Path pages/course/index, token tok7 and course id 7 give
        // pages/course/index?token=tok7&video_id=7.
        assertEquals("pages/course/index?token=tok7&video_id=7", req.path);
        assertEquals(WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE, req.miniprogramType);
    }

    @Test
    public void wechatEntryHandsItsIntentToTheApiAndEndsOnTheResponse() {
        WeChatUtils.api = wechat();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class);
        // On create, the entry activity hands its intent and an event handler to the API, and the
        // proxy records them as sent[0] and sent[1].
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        assertEquals(intent.getComponent(), ((Intent) sent.get(0)).getComponent());
        IWXAPIEventHandler handler = (IWXAPIEventHandler) sent.get(1);
        handler.onReq(new WXLaunchMiniProgram.Req());
        // A request leaves the activity open; only a response finishes it.
        assertFalse(entry.isFinishing());
        handler.onResp(new WXLaunchMiniProgram.Resp());
        assertTrue(entry.isFinishing());
    }
}
