package launcher

import android.app.Activity
import app.feedback.AppUtils

/**
 * Opens a link that the server gave (such as the customer link) in the app's web page.
 */
object LinkLauncher {
    @JvmStatic
    fun openLink(activity: Activity, url: String) {
        AppUtils.openWebPage(activity, url, "")
    }
}
