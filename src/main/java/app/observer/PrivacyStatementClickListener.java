/*
 * A click handler that opens the personal-info protection statement from the response in a web
 * page inside ApplyActivity.
 */
package app.observer;

import app.feedback.AppUtils;

import android.view.View;

import com.garnevan.zwyqjjcs.activity.ApplyActivity;
import com.garnevan.zwyqjjcs.entity.PersonalInfoStatementResponse;

import kotlin.jvm.internal.Intrinsics;

public final class PrivacyStatementClickListener implements View.OnClickListener {
    public final ApplyActivity activity;
    public final PersonalInfoStatementResponse response;
    public PrivacyStatementClickListener(ApplyActivity activity, PersonalInfoStatementResponse response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The URL comes from response.getPersonInfoStatement() when the click happens, and the
        // fixed Chinese string is the page title.
        AppUtils.openWebPage(activity, this.response.getPersonInfoStatement(), "个人信息保护声明", null, true, 24);
    }
}
