package com.garnevan.zwyqjjcs.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garnevan.zwyqjjcs.R;
import com.garnevan.zwyqjjcs.config.AppRuntimeData;
import com.garnevan.zwyqjjcs.entity.LandingPageBean;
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
        AppRuntimeData.personalInfoStatement = null;
        phone = SignIn.user();
        SignIn.loadInitConfig();
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    private ApplyActivity start() {
        LandingPageBean bean = new LandingPageBean();
        bean.setCourseId(1);
        bean.setLandingPageId(1);
        bean.setButtonColor("#FF6A00");
        bean.setOptionButtonColor("#FF6A00");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ApplyActivity.class)
                .putExtra("EXTRA_LANDING_PAGE_BEAN", bean);
        ApplyActivity activity = (ApplyActivity) host.start(intent);
        host.run(2000);
        return activity;
    }

    /** Taps the first option of question {@code index}. */
    private void answer(ApplyActivity activity, int index) {
        RecyclerView questions = activity.findViewById(R.id.rvList);
        RecyclerView options = questions.getChildAt(index).findViewById(R.id.rvList);
        options.getChildAt(0).performClick();
        host.run(200);
    }

    @Test
    public void submitWithAllAnsweredRecordsTheApplicationAndCloses() {
        ApplyActivity activity = start();
        answer(activity, 0);
        answer(activity, 1);
        activity.findViewById(R.id.ivButton).performClick();
        host.run(3000);

        JsonObject user = AppHost.server().userInfo(phone).getAsJsonObject();
        JsonObject applyInfo = user.getAsJsonObject("applyInfo");
        assertEquals(1, applyInfo.get("is_apply").getAsInt());
        assertEquals(1, user.getAsJsonArray("gather_info_list").get(0).getAsJsonObject().get("selected_id").getAsInt());
        assertEquals(3, user.getAsJsonArray("gather_info_list").get(1).getAsJsonObject().get("selected_id").getAsInt());
        assertTrue(activity.isFinishing() || activity.isDestroyed());
        assertTrue(posted.contains(3));
    }

    @Test
    public void submitWithAQuestionUnansweredNamesIt() {
        ApplyActivity activity = start();
        answer(activity, 0);
        activity.findViewById(R.id.ivButton).performClick();
        host.run(500);
        assertEquals("逾期金额未选中", ShadowToast.getTextOfLatestToast());
        assertTrue(AppHost.server().userInfo(phone).getAsJsonObject().getAsJsonObject("applyInfo").get("is_apply").getAsInt() == 0);
    }

    @Test
    public void statementLineShowsTheCompanyWhenConfigAsks() {
        TextView desc = start().findViewById(R.id.tvDesc);
        assertEquals(View.VISIBLE, desc.getVisibility());
        assertEquals("示例公司 Example Co.《个人信息保护声明》", desc.getText().toString());
    }

    @Test
    public void statementLineHiddenWhenConfigSaysNo() {
        AppRuntimeData.initConfig.setShowPersonalStatement(0);
        assertEquals(View.GONE, start().findViewById(R.id.tvDesc).getVisibility());
    }
}
