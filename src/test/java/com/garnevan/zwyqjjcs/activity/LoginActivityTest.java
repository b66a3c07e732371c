/*
 * Drives LoginActivity in a Robolectric host by typing into its views, clicking and advancing the
 * host's clock. It then checks toasts, views, the open activities and the static UserSession.
 * sendCode and logIn are the two halves of a phone sign-in and run in that order. The agreement
 * box is ticked between them when the login should pass. A test learns the right code by asking
 * the shared server which code it stored for the phone.
 */
package com.garnevan.zwyqjjcs.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garnevan.zwyqjjcs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Random;

import app.config.AppPrefs;
import host.AppHost;
import session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private AppHost host;
    private Activity login;
    private String phone;

    @Before
    public void setUp() {
        AppHost.server();
        // UserSession and the latest toast are static, so without these resets a token or toast
        // left by an earlier test could satisfy the assertions here.
        UserSession.clear();
        ShadowToast.reset();
        // A random eleven-digit number after 139, zero-padded: nextInt giving 42 yields
        // 13900000042. A new one per test keeps codes and accounts that the shared server stored
        // for earlier tests from matching this one.
        phone = "139" + String.format("%08d", new Random().nextInt(100_000_000));
        host = new AppHost();
        login = host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
    }

    private void type(int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    private void click(int id) {
        login.findViewById(id).performClick();
    }

    /**
     * Waits up to 10_000 of host time for the toast shown after a successful code request. It then
     * returns the code the server stored for this phone, which is null if no request reached it.
     */
    private String sendCode() {
        type(R.id.etPhoneNumber, phone);
        click(R.id.tvObtainVerifyCode);
        host.runUntil(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        return AppHost.server().captchaFor(phone);
    }

    /**
     * Leaves the agreement box as it is, so the caller decides whether the click passes the
     * agreement check.
     */
    private void logIn(String code) {
        type(R.id.etVerifyCode, code);
        click(R.id.slLogin);
        host.run(1000);
    }

    @Test
    public void theServersCodeSignsInOpensMainWithLandingPageAndIsKeptForTheNextStart() {
        String code = sendCode();
        assertNotNull("the server sent a code", code);
        click(R.id.flPrivacyPolicy);
        assertTrue(login.findViewById(R.id.ivChecked).isSelected());
        logIn(code);
        host.runUntil(() -> host.activities().size() == 2, 10_000);

        // The host starts the two intents of one startActivities call newest first, so the order is not checked.
        List<Activity> open = host.activities();
        assertFalse("the sign-in screen is closed", open.contains(login));
        assertEquals(2, open.size());
        assertTrue(open.get(0) instanceof MainActivity || open.get(1) instanceof MainActivity);
        assertTrue(open.get(0) instanceof LandingPageActivity || open.get(1) instanceof LandingPageActivity);
        String token = UserSession.token;
        assertFalse(token.isEmpty());
        assertEquals(phone, UserSession.account.getPhone());

        // The next start restores the session from the preferences.
        UserSession.token = "";
        UserSession.account = null;
        // The in-memory session is blanked first, so re-running the application's onCreate can
        // only bring the token and account back from what the sign-in saved in AppPrefs.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals(token, UserSession.token);
        assertEquals(token, AppPrefs.getInstance().getTokenInfo());
        assertEquals(phone, UserSession.account.getPhone());
    }

    @Test
    public void getCodeRunsTheCountAndThenOffersToSendAgain() {
        sendCode();
        assertEquals("验证码已发送!", ShadowToast.getTextOfLatestToast());
        TextView time = login.findViewById(R.id.tvVerifyCodeTime);
        TextView obtain = login.findViewById(R.id.tvObtainVerifyCode);
        assertEquals(View.VISIBLE, time.getVisibility());
        assertEquals(View.GONE, obtain.getVisibility());
        int shown = Integer.parseInt(time.getText().toString());
        // The count starts at 60 and keeps ticking while the host waits for the toast, hence a
        // window above 50 rather than an exact value.
        assertTrue("counting down from 60: " + shown, shown > 50 && shown <= 60);

        // Idling 61 seconds passes the whole 60-second count, so the countdown ends and the two
        // views swap back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals(View.GONE, time.getVisibility());
        assertEquals(View.VISIBLE, obtain.getVisibility());
        assertEquals("重新获取", obtain.getText().toString());
    }

    @Test
    public void loginWithTheBoxUntickedAsksToAgree() {
        type(R.id.etPhoneNumber, phone);
        // No code was requested and the box is unticked; the box check refuses the made-up code
        // before any request, so the token stays empty.
        logIn("123456");
        assertEquals("请阅读并同意《用户协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());
        assertEquals(login, host.top());
        assertTrue(UserSession.token.isEmpty());
    }

    @Test
    public void aShortPhoneGetsAToastAndNoRequest() {
        // Ten characters leave the number one digit short, e.g. 13900000042 becomes 1390000004.
        phone = phone.substring(0, 10);
        type(R.id.etPhoneNumber, phone);
        click(R.id.tvObtainVerifyCode);
        host.run(1500);
        assertNull(AppHost.server().captchaFor(phone));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, login.findViewById(R.id.tvObtainVerifyCode).getVisibility());
    }

    @Test
    public void anEmptyCodeIsAskedFor() {
        sendCode();
        click(R.id.flPrivacyPolicy);
        logIn("");
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(login, host.top());
    }

    @Test
    public void aWrongCodeShowsTheServersMessage() {
        String code = sendCode();
        click(R.id.flPrivacyPolicy);
        // Uses 000000 unless that is the real code, and 111111 in that case, so the typed code is
        // always wrong.
        logIn(code.equals("000000") ? "111111" : "000000");
        host.runUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()), 10_000);
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(login, host.top());
        assertTrue(UserSession.token.isEmpty());
    }
}
