/*
 * Keeps the token and the account in static fields. setAccount also copies the account into
 * AppPrefs as Gson JSON, and clear empties both fields and both stored prefs.
 */
package session

import app.config.AppPrefs
import app.feedback.JsonUtils
import com.garnevan.zwyqjjcs.entity.AccountResponse

/**
 * The signed-in user: the token sent in the `token` header and the account that came with it.
 * An empty token means signed out. The account is also kept in AppPrefs.userInfo, where App
 * restores it from on the next start.
 */
object UserSession {
    @JvmField
    var token: String = ""

    @JvmField
    var account: AccountResponse? = null

    fun setAccount(account: AccountResponse?) {
        this.account = account
        // A null account stores "" rather than JSON, which is the same value clear writes.
        AppPrefs.getInstance().userInfo = if (account == null) "" else JsonUtils.gson.toJson(account)
    }

    /**
     * Signs out: forgets the token and the account, here and in AppPrefs.
     */
    @JvmStatic
    fun clear() {
        // The fields and the prefs are cleared directly here rather than through setAccount.
        token = ""
        account = null
        AppPrefs.getInstance().tokenInfo = ""
        AppPrefs.getInstance().userInfo = ""
    }
}
