/*
 * Checks the home tab of MainActivity against the data the backend serves: what the tab draws,
 * where a service tap leads for each landing and apply state, and how the floating apply button
 * reacts to drags and taps. Each test signs a user in, starts MainActivity through one AppHost and
 * lets three seconds of looper time load the home data before it touches any views. Touches are
 * sent as raw MotionEvents, so the button's own touch handling decides between a drag and a tap.
 */
package com.garnevan.zwyqjjcs.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnevan.zwyqjjcs.R;
import com.garnevan.zwyqjjcs.activity.ApplyActivity;
import com.garnevan.zwyqjjcs.activity.LandingPageActivity;
import com.garnevan.zwyqjjcs.activity.MainActivity;
import com.garnevan.zwyqjjcs.activity.SignIn;
import com.garnevan.zwyqjjcs.activity.WebActivity;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.entity.LandingPageBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.AppHost;
import session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own host and activity
     * stack.
     */
    private final AppHost host = new AppHost();
    private MainActivity main;

    @Before
    public void setUp() {
        AppHost.server();
        UserSession.clear();
        // With applyInfo cleared, the later tests depend on the values that the home load fills
        // in, and serviceTapRoutesByLandingAndApplyState then edits those values.
        AppRuntimeData.applyInfo = null;
    }

    private View home() {
        main = (MainActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.run(3000);
        // Returns the home fragment's view. requireView throws if the fragment has no view yet.
        return main.getMFragments()[MainActivity.TAG_HOME].requireView();
    }

    private void tapFirstService(View home) {
        ((RecyclerView) home.findViewById(R.id.rvList)).getChildAt(0).performClick();
        // 1.5 s lets the host start whatever activity the tap asked for, so host.top() is that
        // page.
        host.run(1500);
    }

    private static boolean loaded(View home, int id) {
        ImageView image = home.findViewById(id);
        // A ColorDrawable counts as not loaded, so only a real image set into the view passes.
        return image.getDrawable() != null && !(image.getDrawable() instanceof ColorDrawable);
    }

    /** A press at (x1, y), a move to (x2, y) and a release there. */
    private static void drag(View view, float x1, float x2, float y) {
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++) {
            // All three events share one time, so the gesture has no duration. The press is at x1,
            // and the move and the release are at x2.
            MotionEvent event = MotionEvent.obtain(now, now, actions[i], i == 0 ? x1 : x2, y, 0);
            view.dispatchTouchEvent(event);
            event.recycle();
        }
    }

    @Test
    public void homeTabDrawsTheServersData() throws Exception {
        SignIn.user();
        View home = home();
        RecyclerView marquee = home.findViewById(R.id.rvMarquee);
        assertEquals(View.VISIBLE, marquee.getVisibility());
        assertTrue(marquee.getChildCount() > 0);
        assertTrue(loaded(home, R.id.ivHomeIcon1));
        assertTrue(loaded(home, R.id.ivBanner));
        assertEquals("http://127.0.0.1:18080/img/slide1.png", AppRuntimeData.bannerImageUrl);
        // The server's home data has one service, so the list has one item.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvList)).getAdapter().getItemCount());
        assertTrue(AppHost.texts(main).contains("示例服务 Sample service"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivApplyButton).getVisibility());
    }

    @Test
    public void serviceTapRoutesByLandingAndApplyState() throws Exception {
        SignIn.user();
        View home = home();
        tapFirstService(home);
        assertTrue("isLdy 1 opens the landing page", host.top() instanceof LandingPageActivity);

        // Changing the shared apply info in place, without reloading the tab, is enough to change
        // where the next tap goes.
        AppRuntimeData.applyInfo.setLdy(0);
        tapFirstService(home);
        assertTrue(host.top() instanceof ApplyActivity);
        LandingPageBean bean = (LandingPageBean) host.top().getIntent().getSerializableExtra("EXTRA_LANDING_PAGE_BEAN");
        assertEquals(1, bean.getLandingPageId());

        AppRuntimeData.applyInfo.setApply(1);
        home.findViewById(R.id.ivHomeIcon1).performClick();
        host.run(1500);
        // With apply set to 1, the icon no longer leads to the apply page, and the test expects
        // the WebActivity that handleLandingClick opens.
        assertTrue("applied goes through handleLandingClick", host.top() instanceof WebActivity);
    }

    @Test
    public void floatingButtonDragSnapsToTheNearerSide() throws Exception {
        SignIn.user();
        View button = home().findViewById(R.id.ivApplyButton);
        int parentWidth = ((ViewGroup) button.getParent()).getWidth();
        float y = button.getY() + 10;
        // The press starts 20 px from the right edge and the release is at x = 40, left of the
        // middle, so the button is expected to snap to x = 0.
        drag(button, parentWidth - 20, 40, y);
        host.run(800);
        assertEquals(0f, button.getX(), 0.5f);

        // The release at parentWidth - 60 is right of the middle, so the button snaps until its
        // right edge meets the parent's: x = parentWidth - width.
        drag(button, 40, parentWidth - 60, y);
        host.run(800);
        assertEquals(parentWidth - button.getWidth(), button.getX(), 0.5f);
        // No apply dialog after the two drags shows that neither was taken as a tap.
        assertNull("a drag is no tap", main.getWindow().getDecorView().findViewById(R.id.slButton));
    }

    @Test
    public void floatingButtonTapReportsAndOpensTheApplyDialog() throws Exception {
        SignIn.user();
        View button = home().findViewById(R.id.ivApplyButton);
        // Events recorded before the tap are skipped, so only the reports from this tap count.
        int before = AppHost.server().events().size();
        // A 3 px move between press and release is small enough to count as a tap.
        drag(button, button.getX() + 5, button.getX() + 8, button.getY() + 5);
        host.run(1500);
        assertNotNull(main.getWindow().getDecorView().findViewById(R.id.slButton));
        assertTrue(AppHost.server().events().stream().skip(before).anyMatch(event ->
                "1".equals(event.get("card_position_number")) && "event_show".equals(event.get("event_id"))));
    }
}
