/*
 * Builds an Intent that opens LandingPageActivity with a LandingPageBean extra, or returns null
 * when there is no data to carry.
 */
package app.observer;

import android.content.Intent;

import com.garnevan.zwyqjjcs.activity.LandingPageActivity;
import com.garnevan.zwyqjjcs.base.BaseActivity;
import com.garnevan.zwyqjjcs.entity.LandingPageBean;
import com.garnevan.zwyqjjcs.entity.LandingPageResponse;

import kotlin.jvm.internal.Intrinsics;

public final class LandingPageIntents {
    public static Intent createLandingPageIntent(BaseActivity activity, LandingPageBean bean, LandingPageResponse response, int flags) {
        LandingPageBean pageBean;
        // Bit 2 of flags drops the given bean and bit 4 drops the response. For example, flags 2
        // with both present ignores the bean and converts the response.
        LandingPageBean landingPageBean = (flags & 2) != 0 ? null : bean;
        LandingPageResponse landingPageResponse = (flags & 4) != 0 ? null : response;
        Intrinsics.checkNotNullParameter(activity, "context");
        Intent intent = new Intent(activity, LandingPageActivity.class);
        // A bean takes priority over a response. A response is used only when there is no bean,
        // and then it is converted and marked with setLandingPageResponse(true).
        if (landingPageBean != null) {
            pageBean = landingPageBean;
        } else if (landingPageResponse == null) {
            return null;
        } else {
            pageBean = LandingPageBean.Companion.convert(landingPageResponse);
            pageBean.setLandingPageResponse(true);
        }
        intent.putExtra("EXTRA_LANDING_PAGE_BEAN", pageBean);
        return intent;
    }
}
