/*
 * Exercises MainActivity's bottom tabs and how the screen answers a sign-in. While signed out, the
 * mine tab opens LoginActivity; while signed in, it switches fragments. After a sign-in, a single
 * main screen is left on the home tab. Tabs are checked through the binding's navigation and
 * getMFragments, whose fragments are shown or hidden rather than replaced.
 */
package com.garnevan.zwyqjjcs.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garnevan.zwyqjjcs.R;
import com.garnevan.zwyqjjcs.base.BaseFragment;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.tabs.BottomRoundNavigation;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.state.IntHolder;
import host.AppHost;
import session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final AppHost host = new AppHost();

    @Before
    public void setUp() {
        AppHost.server();
        UserSession.clear();
        // Cleared here so the last test can prove the home data was fetched again after it nulls
        // the field.
        AppRuntimeData.applyInfo = null;
    }

    private MainActivity startMain() {
        MainActivity main = (MainActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.run(2000);
        return main;
    }

    /**
     * Tab fragments stay added and are switched by hiding, so being added alone does not mean
     * visible.
     */
    private static boolean shown(Fragment fragment) {
        return fragment.isAdded() && !fragment.isHidden();
    }

    @Test
    public void mineTabSignedOutOpensLoginAndASignInThereLeavesOneMainScreenForTheNewUser() {
        MainActivity main = startMain();
        BottomRoundNavigation tabs = main.getBinding().tabs;
        tabs.findTabByIndex(MainActivity.TAG_MINE).performClick();
        host.run(300);
        Activity login = host.top();
        assertTrue(login instanceof LoginActivity);
        // The selection stays on home because the click opened sign-in instead of switching tabs.
        assertEquals(MainActivity.TAG_HOME, tabs.getSelectedIndex());
        BaseFragment<?>[] fragments = main.getMFragments();
        assertTrue(shown(fragments[MainActivity.TAG_HOME]));
        assertFalse(shown(fragments[MainActivity.TAG_MINE]));

        String phone = SignIn.freshPhone();
        ((TextView) login.findViewById(R.id.etPhoneNumber)).setText(phone);
        login.findViewById(R.id.tvObtainVerifyCode).performClick();
        // A fixed run rather than a wait for the toast; the code is then read from the server.
        host.run(2000);
        ((TextView) login.findViewById(R.id.etVerifyCode)).setText(AppHost.server().captchaFor(phone));
        login.findViewById(R.id.flPrivacyPolicy).performClick();
        login.findViewById(R.id.slLogin).performClick();
        // Polls at most 20 times 500, so 10_000 of host time, until the landing page is on top.
        for (int i = 0; i < 20 && !(host.top() instanceof LandingPageActivity); i++) {
            host.run(500);
        }
        List<Activity> open = host.activities();
        assertEquals("one main screen, the landing page over it", 2, open.size());
        // The same instance at the bottom shows the sign-in finished itself and reused this main
        // screen instead of stacking a second one.
        assertSame(main, open.get(0));
        assertTrue(open.get(1) instanceof LandingPageActivity);

        open.get(1).onBackPressed();
        host.run(1000);
        assertSame(main, host.top());
        tabs.findTabByIndex(MainActivity.TAG_MINE).performClick();
        host.run(300);
        // The nickname shows the signed-in phone, proving the mine fragment picked up the new
        // account.
        assertEquals(phone, ((TextView) fragments[MainActivity.TAG_MINE].requireView().findViewById(R.id.tvNickname)).getText().toString());
        main.onBackPressed();
        host.run(300);
        assertNull("back leaves the app", host.top());
    }

    @Test
    public void signedInTabsSwitchTheShownFragment() throws Exception {
        // Signing in through the API before the start makes MainActivity open signed in, so the
        // mine tab switches instead of opening login.
        SignIn.user();
        MainActivity main = startMain();
        BottomRoundNavigation tabs = main.getBinding().tabs;
        BaseFragment<?>[] fragments = main.getMFragments();
        assertEquals(View.GONE, tabs.findTabByIndex(MainActivity.TAG_CONSULT).getVisibility());
        tabs.findTabByIndex(MainActivity.TAG_MINE).performClick();
        host.run(300);
        assertTrue(host.top() instanceof MainActivity);
        assertEquals(MainActivity.TAG_MINE, tabs.getSelectedIndex());
        assertTrue(shown(fragments[MainActivity.TAG_MINE]));
        assertFalse(shown(fragments[MainActivity.TAG_HOME]));
    }

    @Test
    public void signInEventBringsBackAFreshHomeTab() throws Exception {
        SignIn.user();
        MainActivity main = startMain();
        BottomRoundNavigation tabs = main.getBinding().tabs;
        tabs.findTabByIndex(MainActivity.TAG_MINE).performClick();
        host.run(300);
        // Nulled after the start's own load, so the non-null check below can only pass if the
        // event triggers a new load.
        AppRuntimeData.applyInfo = null;

        // An IntHolder holding 0, posted on the default EventBus as the sign-in event this screen
        // answers.
        EventBus.getDefault().post(new IntHolder(0));
        host.run(2000);
        assertEquals(MainActivity.TAG_HOME, tabs.getSelectedIndex());
        assertTrue(shown(main.getMFragments()[MainActivity.TAG_HOME]));
        assertFalse(shown(main.getMFragments()[MainActivity.TAG_MINE]));
        assertNotNull("the home data is loaded again", AppRuntimeData.applyInfo);
    }
}
