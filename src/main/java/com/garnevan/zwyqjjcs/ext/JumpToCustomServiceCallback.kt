/*
 * Builds the customer-service web link from the configured serviceLink and opens it. It sets
 * channel, phone and token as query parameters in that order. The link is re-parsed on each pass,
 * so later keys see the edits made for earlier ones. The finished link is then opened with the
 * courseId.
 */
package com.garnevan.zwyqjjcs.ext

import android.net.Uri
import app.feedback.AppUtils
import com.garnevan.zwyqjjcs.base.BaseActivity
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import session.UserSession
import java.util.regex.Matcher
import java.util.regex.Pattern

class JumpToCustomServiceCallback(
    private val activity: BaseActivity<*>,
    private val courseId: Int?
) : () -> Unit {
    override fun invoke() {
        val initConfig = AppRuntimeData.initConfig
        var serverLink = initConfig?.serviceLink ?: ""
        val account = UserSession.account
        val params = listOf(
            "channel" to "dkyqcl_xiaomi",
            "phone" to account?.phone,
            "token" to UserSession.token,
        )
        for (param in params) {
            val key = param.first
            val value = param.second
            // A null or empty phone or token is skipped, which leaves any value already in the
            // link unchanged.
            if (!value.isNullOrEmpty()) {
                val uri = Uri.parse(serverLink)
                val currentValue = uri.getQueryParameter(key)
                // Overwrite an existing parameter, otherwise append it
                if (!currentValue.isNullOrEmpty()) {
                    // Every key= parameter is rewritten. For example, ?channel=old&x=1 becomes
                    // ?channel=dkyqcl_xiaomi&x=1.
                    val pattern: Pattern = Pattern.compile("(?<=[?&])$key=[^&]*")
                    // The lookbehind matches the key only at the start of a parameter, so
                    // xchannel= is left alone. quoteReplacement keeps any $ or \ in the value
                    // literal.
                    serverLink = pattern.matcher(serverLink)
                        .replaceAll(Matcher.quoteReplacement("$key=${Uri.encode(value)}"))
                } else {
                    // Both branches encode the value.
                    serverLink = uri.buildUpon().appendQueryParameter(key, value)
                        .toString()
                }
            }
        }
        AppUtils.openWebPage(activity, serverLink, "在线客服", courseId)
    }
}
