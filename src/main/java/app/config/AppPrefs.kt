package app.config

import android.content.Context
import app.feedback.PreferenceProperty
import app.feedback.PreferenceStore
import com.garnevan.zwyqjjcs.config.AppConfigurator
import kotlin.reflect.KProperty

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
     * True until the user agrees to the privacy agreement.
     */
    var firstLaunch: Boolean
        get() = showPrivacyPolicy
        set(value) {
            showPrivacyPolicy = value
        }

    /**
     * 客户信息
     */
    var userInfo: String by PreferenceProperty(sharedPreferences, "userInfo", "", 2)
    var tokenInfo: String by PreferenceProperty(sharedPreferences, "tokenInfo", "", 6)



    companion object {
        // Starts null and is never set by the constructor.
        @JvmField
        var instance: AppPrefs? = null

        /**
         * Makes the one instance on first use, from the application context in AppConfigurator.
         */
        @JvmField
        val provider: Lazy<AppPrefs> = lazy {
            instance ?: AppPrefs(AppConfigurator.getConfiguration<Context>("application")).also { instance = it }
        }

        /**
         * The delegated properties in declaration order: 0 showPrivacyPolicy, 1 userInfo, 2 tokenInfo.
         */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> =
            arrayOf(AppPrefs::showPrivacyPolicy, AppPrefs::userInfo, AppPrefs::tokenInfo)

        @JvmStatic
        fun getInstance(): AppPrefs = provider.value
    }
}
