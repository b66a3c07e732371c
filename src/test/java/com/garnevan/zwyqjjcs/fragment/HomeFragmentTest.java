package com.garnevan.zwyqjjcs.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnevan.zwyqjjcs.R;
import com.garnevan.zwyqjjcs.activity.ApplyActivity;
import com.garnevan.zwyqjjcs.activity.LandingPageActivity;
import com.garnevan.zwyqjjcs.activity.LoginActivity;
import com.garnevan.zwyqjjcs.activity.MainActivity;
import com.garnevan.zwyqjjcs.activity.SignIn;
import com.garnevan.zwyqjjcs.activity.WebActivity;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.entity.LandingPageBean;
import com.garnevan.zwyqjjcs.widget.DragFloatActionButton;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import host.AppHost;
import session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private final AppHost host = new AppHost();
    private MainActivity main;

    @Before
    public void setUp() {
        AppHost.server();
        UserSession.clear();
        AppRuntimeData.applyInfo = null;
    }

    private View home() {
        main = (MainActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        host.run(3000);
        return main.getMFragments()[MainActivity.TAG_HOME].requireView();
    }

    private void tapFirstService(View home) {
        RecyclerView list = home.findViewById(R.id.rvList);
        list.getChildAt(0).performClick();
        host.run(1500);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void homeTabDrawsTheServersData() throws Exception {
        SignIn.user();
        View home = home();
        RecyclerView marquee = home.findViewById(R.id.rvMarquee);
        assertEquals(View.VISIBLE, marquee.getVisibility());
        assertTrue(marquee.getChildCount() > 0);
        assertEquals("12个律师在线", ((TextView) home.findViewById(R.id.tvAvatar4Desc)).getText().toString());
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivHomeAvatar2).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.ivHomeAvatar3).getVisibility());
        assertFalse(((ImageView) home.findViewById(R.id.ivBanner)).getDrawable() instanceof ColorDrawable);
        assertNotNull(((ImageView) home.findViewById(R.id.ivBanner)).getDrawable());
        RecyclerView list = home.findViewById(R.id.rvList);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(AppHost.texts(main).contains("示例服务 Sample service"));
        assertEquals(View.VISIBLE, home.findViewById(R.id.ivApplyButton).getVisibility());
        assertEquals("http://127.0.0.1:18080/img/slide1.png", AppRuntimeData.bannerImageUrl);
    }

    @Test
    public void iconTapSignedOutOpensLogin() {
        View home = home();
        home.findViewById(R.id.ivHomeIcon1).performClick();
        host.run(500);
        assertTrue(host.top() instanceof LoginActivity);
    }

    @Test
    public void serviceTapRoutesByLandingAndApplyState() throws Exception {
        SignIn.user();
        View home = home();
        tapFirstService(home);
        assertTrue("isLdy 1 opens the landing page", host.top() instanceof LandingPageActivity);

        AppRuntimeData.applyInfo.setLdy(0);
        tapFirstService(home);
        Activity apply = host.top();
        assertTrue(apply instanceof ApplyActivity);
        LandingPageBean bean = (LandingPageBean) apply.getIntent().getSerializableExtra("EXTRA_LANDING_PAGE_BEAN");
        assertEquals(1, bean.getLandingPageId());

        AppRuntimeData.applyInfo.setApply(1);
        tapFirstService(home);
        assertTrue("applied goes through handleLandingClick", host.top() instanceof WebActivity);
    }

    @Test
    public void floatingButtonSnapsToTheNearerSide() throws Exception {
        SignIn.user();
        View home = home();
        DragFloatActionButton button = home.findViewById(R.id.ivApplyButton);
        int parentWidth = ((ViewGroup) button.getParent()).getWidth();
        float y = button.getY() + 10;
        touch(button, MotionEvent.ACTION_DOWN, parentWidth - 20, y);
        touch(button, MotionEvent.ACTION_MOVE, 40, y);
        touch(button, MotionEvent.ACTION_UP, 40, y);
        host.run(800);
        assertEquals(0f, button.getX(), 0.5f);

        touch(button, MotionEvent.ACTION_DOWN, 40, y);
        touch(button, MotionEvent.ACTION_MOVE, parentWidth - 60, y);
        touch(button, MotionEvent.ACTION_UP, parentWidth - 60, y);
        host.run(800);
        assertEquals(parentWidth - button.getWidth(), button.getX(), 0.5f);
        assertTrue("a drag is no tap", main.getWindow().getDecorView().findViewById(R.id.slButton) == null);
    }

    @Test
    public void floatingButtonTapReportsAndOpensTheApplyDialog() throws Exception {
        SignIn.user();
        View home = home();
        DragFloatActionButton button = home.findViewById(R.id.ivApplyButton);
        int before = AppHost.server().events().size();
        touch(button, MotionEvent.ACTION_DOWN, button.getX() + 5, button.getY() + 5);
        touch(button, MotionEvent.ACTION_UP, button.getX() + 8, button.getY() + 5);
        host.run(1500);
        assertNotNull(main.getWindow().getDecorView().findViewById(R.id.slButton));
        boolean reported = false;
        for (Map<String, String> event : AppHost.server().events().subList(before, AppHost.server().events().size())) {
            reported |= "1".equals(event.get("card_position_number")) && "event_show".equals(event.get("event_id"));
        }
        assertTrue(reported);
    }
}
