/*
 * Covers the screens reached from settings: logout, account deletion through
 * LogoffConfirmActivity, and the about and service pages. When a test needs a user, it signs a
 * fresh phone in through the API. Screens are opened with host.start, and each test reads the top
 * activity that host.run returns. Deletion is checked against the server, which keeps the user's
 * info until a logoff with the right code.
 */
package com.garnevan.zwyqjjcs.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.garnevan.zwyqjjcs.R;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import app.config.AppPrefs;
import host.AppHost;
import session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private String phone;
    private AppHost host;

    @Before
    public void setUp() {
        AppHost.server();
        UserSession.clear();
        AppRuntimeData.wayMethod = null;
        phone = SignIn.freshPhone();
        host = new AppHost();
    }

    private Activity open(Class<? extends Activity> type) {
        Activity activity = host.start(new Intent(RuntimeEnvironment.getApplication(), type));
        host.run(300);
        // The 300 of run time lets the screen finish starting before the test clicks.
        return activity;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    private static void typeCode(Activity activity, String code) {
        ((EditText) activity.findViewById(R.id.etVerifyCode)).setText(code);
    }

    @Test
    public void logOutClearsTheSessionAndOpensSignIn() {
        SignIn.user(phone);
        Activity settings = open(SettingActivity.class);
        click(settings, R.id.tvLogout);
        Activity top = host.run(500);

        assertEquals("退出登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(top instanceof LoginActivity);
        assertTrue(settings.isFinishing() || settings.isDestroyed());
        // Logout sets the token to an empty string and drops the account rather than leaving the
        // old values.
        assertEquals("", UserSession.token);
        assertNull(UserSession.account);
        // A restart restores the session from what was saved: nothing.
        RuntimeEnvironment.getApplication().onCreate();
        assertEquals("", UserSession.token);
        // Turning off first launch sends the next launch straight through the start. With nothing
        // saved, it must end on LoginActivity within 3000.
        AppPrefs.getInstance().setFirstLaunch(false);
        AppHost next = new AppHost();
        next.launch();
        assertTrue(next.run(3000) instanceof LoginActivity);
    }

    @Test
    public void logOffIsRefusedWithoutTheBoxOrTheCode() {
        SignIn.user(phone);
        Activity logoff = open(LogoffConfirmActivity.class);
        // The phone is shown masked: its first three digits, four stars, then the digits from
        // index 7 on, so 13912345678 appears as 139****5678.
        assertTrue(AppHost.texts(logoff).contains("将" + phone.substring(0, 3) + "****" + phone.substring(7) + "所绑定的账号注销"));

        click(logoff, R.id.slLogoff);
        host.run(300);
        // The box is checked before the code, so the first click fails on the box even though no
        // code was typed.
        assertEquals("请勾选用户协议", ShadowToast.getTextOfLatestToast());
        click(logoff, R.id.llPrivacyPolicy);
        assertTrue(logoff.findViewById(R.id.ivChecked).isSelected());
        click(logoff, R.id.slLogoff);
        host.run(300);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // Both refusals leave the user on the server.
        assertNotNull(AppHost.server().userInfo(phone));
    }

    @Test
    public void logOffWithAWrongCodeShowsTheServersMessage() {
        SignIn.user(phone);
        Activity logoff = open(LogoffConfirmActivity.class);
        click(logoff, R.id.tvObtainVerifyCode);
        host.run(2000);
        assertEquals("验证码发送成功!", ShadowToast.getTextOfLatestToast());
        click(logoff, R.id.llPrivacyPolicy);
        String code = AppHost.server().captchaFor(phone);
        int last = code.length() - 1;
        // Changes only the last digit, adding one modulo 10, so the code is wrong by exactly one
        // digit: 482759 becomes 482750 and 482751 becomes 482752. The code's last character must
        // be a digit.
        typeCode(logoff, code.substring(0, last) + (char) ('0' + (code.charAt(last) - '0' + 1) % 10));
        host.run(1000);
        click(logoff, R.id.slLogoff);
        // run returns the top activity, which must still be the logoff screen.
        Activity top = host.run(1500);

        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertEquals(logoff, top);
        assertNotNull(AppHost.server().userInfo(phone));
    }

    @Test
    public void logOffWithTheRightCodeDeletesTheUserAndOpensSignIn() {
        SignIn.user(phone);
        Activity logoff = open(LogoffConfirmActivity.class);
        click(logoff, R.id.tvObtainVerifyCode);
        host.run(1000);
        // The visible countdown shows the code request succeeded before the code is typed.
        assertEquals(View.VISIBLE, logoff.findViewById(R.id.tvVerifyCodeTime).getVisibility());
        click(logoff, R.id.llPrivacyPolicy);
        typeCode(logoff, AppHost.server().captchaFor(phone));
        host.run(1000);
        click(logoff, R.id.slLogoff);
        Activity top = host.run(1500);

        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertNull(AppHost.server().userInfo(phone));
        assertTrue(top instanceof LoginActivity);
        assertEquals("", UserSession.token);
    }

    @Test
    public void aboutShowsTheOppoPanelOnOppo() {
        // The about screen's layout depends on the brand; this brand shows the panel and the mail
        // and hides both filing views.
        ShadowBuild.setBrand("oppo");
        Activity about = open(AboutUsActivity.class);

        assertTrue(AppHost.texts(about).contains("Course Helper"));
        assertTrue(AppHost.texts(about).contains("V1.0.1"));
        assertEquals(View.VISIBLE, about.findViewById(R.id.slPanel).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.tvFeedbackMail).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.tvXiaoMiFilingNumber).getVisibility());
        assertEquals(View.GONE, about.findViewById(R.id.tvFilingNumberLink).getVisibility());
    }

    @Test
    public void aboutShowsTheFilingNumberOnXiaomi() {
        // This brand flips the views: the panel is hidden, and the filing number and its link are
        // shown.
        ShadowBuild.setBrand("xiaomi");
        Activity about = open(AboutUsActivity.class);

        assertEquals(View.GONE, about.findViewById(R.id.slPanel).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.tvXiaoMiFilingNumber).getVisibility());
        assertEquals(View.VISIBLE, about.findViewById(R.id.tvFilingNumberLink).getVisibility());
    }

    @Test
    public void servicePagesShowTheHomeDataTexts() {
        SignIn.user(phone);
        open(MainActivity.class);
        // Main is opened first and run for 2000 so its home data is loaded; the texts checked
        // below come from that data.
        host.run(2000);
        ShadowBuild.setBrand("oppo");
        Activity about = open(AboutUsActivity.class);

        click(about, R.id.tvServiceContent);
        Activity content = host.run(500);
        assertTrue(content instanceof ServiceContentActivity);
        assertTrue(AppHost.texts(content).contains("示例服务内容 Sample service content"));

        click(about, R.id.tvServiceTerm);
        host.run(1000);
        Activity term = host.run(500);
        assertTrue(term instanceof ServiceTermActivity);
        assertTrue(AppHost.texts(term).contains("示例收费方式 Sample charge way"));
        assertTrue(AppHost.texts(term).contains("示例退款方式 Sample refund method"));
    }
}
