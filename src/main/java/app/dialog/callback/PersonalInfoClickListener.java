/*
 * Click handler for the personal-information statement link in an apply dialog. It opens the
 * statement URL from the response in the in-app web page, using the dialog's context.
 */
package app.dialog.callback;

import app.feedback.AppUtils;

import android.content.Context;
import android.view.View;

import com.garnevan.zwyqjjcs.dialog.ApplyDialog;
import com.garnevan.zwyqjjcs.entity.PersonalInfoStatementResponse;
import com.lxj.xpopup.core.BasePopupView;

public final class PersonalInfoClickListener implements View.OnClickListener {
    public final BasePopupView dialog;
    public final PersonalInfoStatementResponse response;

    public PersonalInfoClickListener(ApplyDialog dialog, PersonalInfoStatementResponse response) {
        this.dialog = dialog;
        this.response = response;
    }

    @Override
    public final void onClick(View v) {
        Context context = dialog.getContext();
        // Mask 24 is 8 + 16, so bit 8 clears the course ID, while bit 0x20 is unset and
        // loadDataWithBaseUrl stays true.
        AppUtils.openWebPage(context, response.getPersonInfoStatement(), "个人信息保护声明", null, true, 24);
    }
}
