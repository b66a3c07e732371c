package app.config

import android.content.Context
import app.feedback.PreferenceProperty
import app.feedback.PreferenceStore
import com.bumptech.glide.OooO_2

class AppPrefs(context: Context) {
    private val sharedPreferences = context.getSharedPreferences("yuqi_app_prefs", Context.MODE_PRIVATE)

    /**
     * This runs before the delegates below are created, so they see the key.
     */
    init {
        // 设置偏好存储所用的密钥
        PreferenceStore.config.secretKey = "REPLACE_WITH_KEY"
    }

    /**
     * 配置
     */

    private var showPrivacyPolicy: Boolean by PreferenceProperty(sharedPreferences, "showPrivacyPolicy", true, 1)

    /**
     * 客户信息
     */
    var userInfo: String by OooO_2.OooOo0(sharedPreferences, "userInfo", true, 2)
    var tokenInfo: String by OooO_2.OooOo0(sharedPreferences, "tokenInfo", false, 6)



    companion object {
        // Starts null and is never set by the constructor.
        var instance: AppPrefs? = null
    }
}
