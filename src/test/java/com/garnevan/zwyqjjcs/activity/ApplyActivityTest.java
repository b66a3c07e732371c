/*
 * Drives ApplyActivity under Robolectric against the AppHost server. Each test signs in a fresh
 * user, opens the question page for landing page 1, answers questions by clicking option cells,
 * and checks what the server stored. IntHolder events posted on EventBus during a test are
 * collected in posted. The server's user record holds the selected option id per question in
 * gather_info_list.
 */
package com.garnevan.zwyqjjcs.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnevan.zwyqjjcs.R;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.entity.LandingPageBean;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.state.IntHolder;
import host.AppHost;
import session.UserSession;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ApplyActivityTest {
    private final AppHost host = new AppHost();
    /**
     * Filled by onEvent while the test is registered, from setUp to tearDown; JUnit makes a new
     * instance per test, so each list starts empty.
     */
    private final List<Integer> posted = new ArrayList<>();
    private String phone;

    @Subscribe
    public void onEvent(IntHolder event) {
        posted.add(event.value);
    }

    @Before
    public void setUp() throws Exception {
        AppHost.server();
        UserSession.clear();
        // The field is static, so it is reset here to keep a value from an earlier test out of
        // this one.
        AppRuntimeData.personalInfoStatement = null;
        // The phone identifies this test's user when the server record is read later.
        phone = SignIn.user();
        SignIn.loadInitConfig();
        // Registered last, so events sent while signing in and loading the config are not
        // collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // EventBus.getDefault is shared across tests, so a subscriber left registered would keep
        // receiving later tests' events.
        EventBus.getDefault().unregister(this);
    }

    private ApplyActivity start() {
        LandingPageBean bean = new LandingPageBean();
        bean.setCourseId(1);
        bean.setLandingPageId(1);
        bean.setButtonColor("#FF6A00");
        bean.setOptionButtonColor("#FF6A00");
        ApplyActivity activity = (ApplyActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), ApplyActivity.class)
                .putExtra("EXTRA_LANDING_PAGE_BEAN", bean));
        // Lets the page run for 2000 ms on the host before tests look up its views.
        host.run(2000);
        return activity;
    }

    /** The options of question {@code index}. */
    private static RecyclerView options(ApplyActivity activity, int index) {
        // The outer list and the inner lists share the rvList id, so findViewById on a question
        // row finds that row's inner option list. getChildAt sees only laid-out rows.
        return ((RecyclerView) activity.findViewById(R.id.rvList)).getChildAt(index).findViewById(R.id.rvList);
    }

    private void answer(ApplyActivity activity, int index) {
        options(activity, index).getChildAt(0).performClick();
        host.run(200);
    }

    private static int fill(View option) {
        // Reads the solid fill of the option's GradientDrawable background as a single colour.
        return ((GradientDrawable) option.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void submitWithAllAnsweredRecordsTheApplicationAndCloses() {
        ApplyActivity activity = start();
        answer(activity, 0);
        // The chosen cell takes the bean's option colour, while an unchosen cell keeps #F5F5F5.
        assertEquals("the chosen option takes the option colour", Color.parseColor("#FF6A00"), fill(options(activity, 0).getChildAt(0)));
        assertEquals(Color.parseColor("#F5F5F5"), fill(options(activity, 0).getChildAt(1)));
        answer(activity, 1);
        activity.findViewById(R.id.ivButton).performClick();
        host.run(3000);

        JsonObject user = AppHost.server().userInfo(phone).getAsJsonObject();
        JsonArray answers = user.getAsJsonArray("gather_info_list");
        assertEquals(1, user.getAsJsonObject("applyInfo").get("is_apply").getAsInt());
        // Answering the first option of both questions stores ids 1 and 3, so the second
        // question's first option has id 3.
        assertEquals(1, answers.get(0).getAsJsonObject().get("selected_id").getAsInt());
        assertEquals(3, answers.get(1).getAsJsonObject().get("selected_id").getAsInt());
        // Either state passes, because the activity may be finishing or already destroyed after
        // the run.
        assertTrue(activity.isFinishing() || activity.isDestroyed());
        // 3 is the IntHolder value that this submit posts.
        assertTrue(posted.contains(3));
    }

    @Test
    public void submitWithAQuestionUnansweredNamesIt() {
        ApplyActivity activity = start();
        // Only the first question is answered, so the toast names the other one and is_apply stays
        // 0.
        answer(activity, 0);
        activity.findViewById(R.id.ivButton).performClick();
        host.run(500);
        assertEquals("逾期金额未选中", ShadowToast.getTextOfLatestToast());
        assertEquals(0, AppHost.server().userInfo(phone).getAsJsonObject().getAsJsonObject("applyInfo").get("is_apply").getAsInt());
    }

    @Test
    public void statementLineShowsTheCompanyWhenConfigAsks() {
        TextView desc = start().findViewById(R.id.tvDesc);
        assertEquals(View.VISIBLE, desc.getVisibility());
        assertEquals("示例公司 Example Co.《个人信息保护声明》", desc.getText().toString());
    }

    @Test
    public void statementLineHiddenWhenConfigSaysNo() {
        // Set before start(), so the activity reads 0 when it builds the page.
        AppRuntimeData.initConfig.setShowPersonalStatement(0);
        assertEquals(View.GONE, start().findViewById(R.id.tvDesc).getVisibility());
    }
}
