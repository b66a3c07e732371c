/*
 * Calls handleLandingClick directly on a LoginActivity and reads which page it opens from the
 * intents Robolectric records. The route depends on the state a test sets first: a customer link
 * in the apply info, an audit flag on the account, or the bean's jump flag. With none of these
 * set, the mini program is launched and no page opens. setUp clears that state, so only what a
 * test sets can decide the route.
 */
package com.garnevan.zwyqjjcs.ext;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import com.garnevan.zwyqjjcs.activity.LoginActivity;
import com.garnevan.zwyqjjcs.activity.WebActivity;
import com.garnevan.zwyqjjcs.base.BaseActivity;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.entity.AccountResponse;
import com.garnevan.zwyqjjcs.entity.HomeDataResponse;
import com.garnevan.zwyqjjcs.entity.LandingPageBean;
import com.garnevan.zwyqjjcs.utils.WeChatUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.config.AppPrefs;
import host.AppHost;
import session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The routes of handleLandingClick after an apply, with beans and session state built here. */
@RunWith(RobolectricTestRunner.class)
public class HandleLandingClickTest {
    private BaseActivity<?> activity;

    @Before
    public void setUp() {
        // The preferences singleton outlives one test, so first launch is turned off here and not
        // left from another class.
        AppPrefs.getInstance().setFirstLaunch(false);
        UserSession.clear();
        UserSession.token = "test-token";
        AppRuntimeData.applyInfo = null;
        AppRuntimeData.initConfig = null;
        WeChatUtils.api = null;
        // Starting the screen can itself queue intents. Draining them all means the next started
        // intent is the one that handleLandingClick sends.
        activity = (BaseActivity<?>) new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // drop what the screen itself started
        }
    }

    /**
     * Course id 7 is the value that the audit route is expected to pass on as EXTRA_COURSE_ID.
     */
    private static LandingPageBean bean(int jumpFlag) {
        LandingPageBean bean = new LandingPageBean();
        bean.setCourseId(7);
        bean.setJumpFlag(jumpFlag);
        return bean;
    }

    private static Intent started() {
        // Takes the latest started intent and fails unless it targets WebActivity. If nothing was
        // started, the call on the null intent throws instead.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void customerLinkOpensTheLinkPage() {
        AppRuntimeData.applyInfo = new HomeDataResponse.ApplyInfo();
        AppRuntimeData.applyInfo.setCustomerLink("http://127.0.0.1:18080/page/service");
        AccountExtensionKt.handleLandingClick(activity, bean(1));
        assertEquals("http://127.0.0.1:18080/page/service", started().getStringExtra("EXTRA_WEB_URL"));
    }

    @Test
    public void auditAccountOpensTheCustomerServicePageForTheCourse() {
        AccountResponse account = new AccountResponse();
        account.setAudit(1);
        UserSession.account = account;
        // Audit 1 with no apply info opens the customer service page for the bean's course.
        AccountExtensionKt.handleLandingClick(activity, bean(1));
        Intent intent = started();
        assertEquals("在线客服", intent.getStringExtra("EXTRA_TITLE"));
        assertEquals(7, intent.getIntExtra("EXTRA_COURSE_ID", 0));
    }

    @Test
    public void otherwiseTheMiniProgramIsLaunched() {
        UserSession.account = new AccountResponse();
        AccountExtensionKt.handleLandingClick(activity, bean(1));
        // Lets posted main-thread work run, so the toast is shown before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertNull("no page opens", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // WeChatUtils.api was cleared in setUp. The test expects this toast from the launch
        // attempt and no started page.
        assertEquals("the mini program launch ran (no WeChat API here)", "初始化失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void jumpFlagOtherThanOneOpensTheCustomerServicePage() {
        AppRuntimeData.applyInfo = new HomeDataResponse.ApplyInfo();
        AppRuntimeData.applyInfo.setCustomerLink("http://127.0.0.1:18080/page/service");
        // Jump flag 0 takes precedence over the customer link set just above: the customer service
        // page opens, and it carries no course id.
        AccountExtensionKt.handleLandingClick(activity, bean(0));
        Intent intent = started();
        assertEquals("在线客服", intent.getStringExtra("EXTRA_TITLE"));
        assertFalse(intent.hasExtra("EXTRA_COURSE_ID"));
    }
}
