/*
 * Opens LandingPageActivity the way LoginActivity does, then checks the video, image and button,
 * the apply dialog's submit, and the full-screen toggling. Each test signs a new user in against
 * the AppHost server and builds a fresh AppHost after sign-in. Dialog cells and the submit button
 * are found by walking the window's decor view. The server's user record and event list show what
 * a submit sent.
 */
package com.garnevan.zwyqjjcs.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;

import com.garnevan.zwyqjjcs.R;
import com.google.android.exoplayer2.ui.PlayerView;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.android.exoplayer2.Player;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.config.AppPrefs;
import host.AppHost;
import media.codec.CodecRenderer;
import session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LandingPageActivityTest {
    private AppHost host;
    private String phone;

    @Before
    public void setUp() throws Exception {
        AppHost.server();
        UserSession.clear();
        // Cleared before any activity starts, so no test runs with the first-launch flag set.
        AppPrefs.getInstance().setFirstLaunch(false);
        phone = SignIn.user();
        host = new AppHost();
    }

    /** Opens the server's landing page the way LoginActivity does (CodecRenderer.startLandingPage), without the main screen under it. */
    private LandingPageActivity openLandingPage() throws Exception {
        LoginActivity login = (LoginActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        CodecRenderer.startLandingPage(login, SignIn.landingPage());
        Intent landing = null;
        Intent next;
        // Drains every started intent and keeps the last one for LandingPageActivity, so only the
        // landing page itself gets started.
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (next.getComponent().getClassName().equals(LandingPageActivity.class.getName())) {
                landing = next;
            }
        }
        Activity page = host.start(landing);
        host.run(1500);
        return (LandingPageActivity) page;
    }

    @Test
    public void landingPageShowsImageButtonAndHidesTheLoadingViewOnceTheVideoIsReady() throws Exception {
        LandingPageActivity page = openLandingPage();
        assertSame(page, host.top());
        PlayerView player = page.findViewById(R.id.playerView);
        assertNotNull("the player is put in the view", player.getPlayer());
        // Polls up to 20 × 500 ms = 10 s and stops as soon as the player is ready, so a slow load
        // is not failed early and a fast one does not wait.
        for (int i = 0; i < 20 && player.getPlayer().getPlaybackState() != Player.STATE_READY; i++) {
            host.run(500);
        }
        assertEquals("the server's video gets ready", Player.STATE_READY, player.getPlayer().getPlaybackState());
        assertEquals(View.GONE, page.findViewById(R.id.loadingView).getVisibility());
        assertEquals(Player.REPEAT_MODE_ALL, player.getPlayer().getRepeatMode());
        SubsamplingScaleImageView image = page.findViewById(R.id.ivImg);
        assertTrue("the landing image is shown", image.hasImage());
        ImageView button = page.findViewById(R.id.ivButton);
        assertTrue("the GIF is shown in the button", button.getDrawable() instanceof GifDrawable);
        assertTrue(button.getWidth() > 0);
        // Integer division: a 1080-pixel-wide button expects 1080 × 112 / 600 = 201.
        assertEquals("the button's height follows the 600x112 GIF", button.getWidth() * 112 / 600, button.getLayoutParams().height);
    }

    /** The option cells of the open apply dialog, group by group. */
    private static List<View> options(Activity activity) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), R.id.slContainer, found);
        return found;
    }

    private static void collect(View view, int id, List<View> found) {
        // Visits parents before their children and checks every view, so all matching cells are
        // returned in layout order, not only the first as with findViewById.
        if (view.getId() == id) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, found);
            }
        }
    }

    private static View find(Activity activity, int id) {
        return activity.getWindow().getDecorView().findViewById(id);
    }

    @Test
    public void applyWithEveryGroupAnsweredRecordsItAndOpensTheNextPage() throws Exception {
        LandingPageActivity page = openLandingPage();
        page.findViewById(R.id.ivButton).performClick();
        host.run(1500);
        // All four option cells are present once the dialog has had 1500 ms to open.
        assertEquals(4, options(page).size());
        options(page).get(1).performClick();
        host.run(200);
        assertTrue("the chosen option is drawn selected", options(page).get(1).isSelected());
        options(page).get(2).performClick();
        host.run(200);
        // Counted before the submit, so only the events this submit sends are searched.
        int eventsBefore = AppHost.server().events().size();
        find(page, R.id.slButton).performClick();
        host.run(3000);

        JsonObject user = AppHost.server().userInfo(phone).getAsJsonObject();
        assertEquals(1, user.getAsJsonObject("applyInfo").get("is_apply").getAsInt());
        JsonArray groups = user.getAsJsonArray("gather_info_list");
        // Clicking indices 1 and 2 stores ids 2 and 3 for the first and second group.
        assertEquals(2, groups.get(0).getAsJsonObject().get("selected_id").getAsInt());
        assertEquals(3, groups.get(1).getAsJsonObject().get("selected_id").getAsInt());
        boolean reported = false;
        List<Map<String, String>> events = AppHost.server().events();
        for (Map<String, String> event : events.subList(eventsBefore, events.size())) {
            // |= stays true once any event matches, and event_id and sigin_success must both match
            // within the same event.
            reported |= "event_gather_info_after".equals(event.get("event_id")) && "1".equals(event.get("sigin_success"));
        }
        assertTrue("the survey event reached the server", reported);
        assertTrue(page.isFinishing() || page.isDestroyed());
        Activity next = host.top();
        assertTrue(next instanceof WebActivity);
        // The next page is a WebActivity that carries the title extra the test expects.
        assertEquals("在线客服", next.getIntent().getStringExtra("EXTRA_TITLE"));
    }

    @Test
    public void applyWithAGroupUnansweredNamesIt() throws Exception {
        LandingPageActivity page = openLandingPage();
        page.findViewById(R.id.ivButton).performClick();
        host.run(1500);
        // Only index 0 is clicked, which leaves a group unanswered.
        options(page).get(0).performClick();
        host.run(200);
        find(page, R.id.slButton).performClick();
        host.run(500);
        assertEquals("逾期金额未选中", ShadowToast.getTextOfLatestToast());
        // The page stays open after the failed submit.
        assertFalse(page.isFinishing());
        assertEquals(0, AppHost.server().userInfo(phone).getAsJsonObject().getAsJsonObject("applyInfo").get("is_apply").getAsInt());
    }

    @Test
    public void fullScreenTogglesAndBackLeavesItFirst() throws Exception {
        LandingPageActivity page = openLandingPage();
        // One click switches to landscape, sets FLAG_FULLSCREEN and hides the button.
        page.findViewById(R.id.fl_fullscreen).performClick();
        host.run(100);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, page.getRequestedOrientation());
        assertTrue((page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        assertEquals(View.GONE, page.findViewById(R.id.ivButton).getVisibility());

        // The first back only leaves full screen: portrait again, the flag cleared, the button
        // shown, and the page still open.
        page.onBackPressed();
        host.run(100);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, page.getRequestedOrientation());
        assertEquals(0, page.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(View.VISIBLE, page.findViewById(R.id.ivButton).getVisibility());
        assertTrue("back in full screen does not close the page", !page.isFinishing());

        // The second back, now outside full screen, finishes the page, and the check needs no host
        // run first.
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
