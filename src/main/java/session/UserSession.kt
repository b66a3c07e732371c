package session

import com.garnevan.zwyqjjcs.entity.AccountResponse

/**
 * The signed-in user: the token sent in the `token` header and the account that came with it.
 * An empty token means signed out.
 */
object UserSession {
    @JvmField
    var token: String = ""

    @JvmField
    var account: AccountResponse? = null

    fun setAccount(account: AccountResponse?) {
        this.account = account
    }

    /**
     * Signs out: forgets the token and the account.
     */
    @JvmStatic
    fun clear() {
        token = ""
        account = null
    }
}
