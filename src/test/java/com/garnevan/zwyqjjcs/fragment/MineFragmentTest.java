/*
 * Checks the mine tab of MainActivity. It covers the signed-in phone, the banner and the server's
 * article list, an article opened as HTML in WebActivity, and the my-plan page with and without an
 * application on the server. Each test signs in with the phone from SignIn.freshPhone, starts
 * MainActivity, switches to tab index 2 and runs the looper before reading views. The my-plan test
 * first applies through the API service and records answers with updateUserInfo, so the plan page
 * shows what the server sends back.
 */
package com.garnevan.zwyqjjcs.fragment;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnevan.zwyqjjcs.R;
import com.garnevan.zwyqjjcs.activity.MainActivity;
import com.garnevan.zwyqjjcs.activity.MinePlanActivity;
import com.garnevan.zwyqjjcs.activity.WebActivity;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.databinding.ActivityMainBinding;
import com.garnevan.zwyqjjcs.net.ApiServices;
import com.garnevan.zwyqjjcs.tabs.BottomRoundNavigation;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import com.garnevan.zwyqjjcs.activity.SignIn;
import host.AppHost;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {
    private String phone;

    @Before
    public void setUp() {
        AppHost.server();
        UserSession.clear();
        AppRuntimeData.applyInfo = null;
        // With the banner url reset, the later check can only pass if this test's home data sets
        // it again.
        AppRuntimeData.bannerImageUrl = "";
        phone = SignIn.freshPhone();
    }

    private static MineFragment openMineTab(MainActivity main, AppHost host) {
        // The binding is cast to ActivityMainBinding to reach the tab bar, and the tab is clicked
        // through onTabClicked, not through a touch.
        BottomRoundNavigation tabs = ((ActivityMainBinding) main.getBinding()).tabs;
        tabs.onTabClicked(tabs.findTabByIndex(2));
        host.run(1500);
        // Index 2 of the fragment array is taken to be the mine fragment, and the cast fails if it
        // is not.
        MineFragment mine = (MineFragment) main.getMFragments()[2];
        assertTrue("the mine tab is shown", mine.isVisible());
        return mine;
    }

    private static String text(MineFragment mine, int id) {
        return ((TextView) mine.requireView().findViewById(id)).getText().toString();
    }

    @Test
    public void mineTabShowsPhoneBannerAndServerArticles() {
        SignIn.user(phone);
        AppHost host = new AppHost();
        // This activity is built directly, so the host's stack does not track it. host.run still
        // drives the main looper for it.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        host.run(2000);
        // The user leaves and comes back: the tab reads the session and the home data again.
        controller.pause().resume();
        MineFragment mine = openMineTab(controller.get(), host);

        assertEquals(phone, text(mine, R.id.tvNickname));
        assertTrue("the banner is home data's first slide", AppRuntimeData.bannerImageUrl.endsWith("/img/slide1.png"));
        ImageView banner = mine.requireView().findViewById(R.id.ivBanner);
        assertNotNull("the banner is loading or shown", banner.getDrawable());
        RecyclerView list = mine.requireView().findViewById(R.id.rvList);
        // The server's article list has two entries.
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(AppHost.texts(controller.get()).contains("示例文章一 Sample article one"));
    }

    @Test
    public void articleTapOpensItsTextInTheWebPage() {
        SignIn.user(phone);
        AppHost host = new AppHost();
        MainActivity main = (MainActivity) host.start(new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.run(1500);
        MineFragment mine = openMineTab(main, host);
        RecyclerView list = mine.requireView().findViewById(R.id.rvList);
        // Index 1 is the second article, and its body and title are checked on the page it opens.
        list.getChildAt(1).performClick();
        Activity top = host.run(2000);

        assertTrue(top instanceof WebActivity);
        // The article body travels in the URL extra as markup, and the flag below tells
        // WebActivity to load it as data.
        assertEquals("<p>示例正文二。Sample body two.</p>", top.getIntent().getStringExtra("EXTRA_WEB_URL"));
        assertTrue(top.getIntent().getBooleanExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", false));
        assertEquals("示例文章二 Sample article two", top.getIntent().getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void myPlanShowsTheAnswersGivenAtApplyTime() throws InterruptedException {
        SignIn.user(phone);
        Map<String, Object> apply = new HashMap<>();
        apply.put("course_id", "1");
        apply.put("landing_page_id", "1");
        // Runs the suspend API call to completion from Java. The lambda passes the coroutine
        // continuation c as the last argument, so the server holds an application before the
        // screen starts.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ApiServices.getApiService().getFreeApplyCourse(apply, c));
        AppHost host = new AppHost();
        MainActivity main = (MainActivity) host.start(new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        Map<String, Integer> answers = new HashMap<>();
        answers.put("zhaiwu_leixing", 2);
        answers.put("zhaiwu_monney", 3);
        // Callbacks passed to Kotlin from Java must return Unit, so the lambda returns
        // Unit.INSTANCE. The 2 s run that follows lets the update and the screen's own loading
        // finish.
        AppRuntimeData.INSTANCE.updateUserInfo(main, answers, account -> Unit.INSTANCE);
        host.run(2000);
        MineFragment mine = openMineTab(main, host);

        // The consult entry opens the plan page only when an application exists, as the next test
        // shows.
        mine.requireView().findViewById(R.id.tvMineConsult).performClick();
        Activity top = host.run(2000);

        assertTrue(top instanceof MinePlanActivity);
        assertTrue(AppHost.texts(top).contains("逾期类型：选项B Option B"));
        assertTrue(AppHost.texts(top).contains("逾期金额：选项A Option A"));
    }

    @Test
    public void myPlanBeforeApplyingSaysNotApplied() {
        SignIn.user(phone);
        AppHost host = new AppHost();
        MainActivity main = (MainActivity) host.start(new android.content.Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.run(2000);
        MineFragment mine = openMineTab(main, host);

        mine.requireView().findViewById(R.id.tvMineConsult).performClick();
        Activity top = host.run(500);

        // No application was made, so only a toast appears, and the top activity is not the plan
        // page.
        assertEquals("暂未报名", ShadowToast.getTextOfLatestToast());
        assertFalse(top instanceof MinePlanActivity);
    }
}
