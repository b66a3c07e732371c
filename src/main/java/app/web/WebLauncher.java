/*
 * Forwards activity and link unchanged to AppUtils.openWebPage; that call is all it does.
 */
package app.web;

import android.app.Activity;

import app.feedback.AppUtils;

/**
 * Opens a link, such as the customer link of an application, in the app's web page.
 */
public abstract class WebLauncher {
    public static void openLink(Activity activity, String link) {
        AppUtils.openWebPage(activity, link, "");
    }
}
