/*
 * Runs the launch screen. On a warm relaunch from the launcher it closes itself; otherwise it
 * posts a delayed task and observes two view-model streams. An empty value on the pending stream
 * starts initOaidHelper, which picks and caches an OAID provider from manufacturer, brand and
 * system properties, then asks it for the OAID through OaidCallback. A non-empty value is stored
 * in AppRuntimeData before activate() is called. For a logged-in user, the init-config stream
 * fetches user info and then the landing page list, opens the landing page and finishes;
 * fetchUserInfo's second callback leads to login instead.
 */
package com.garnevan.zwyqjjcs.activity

import miui.XiaomiOaidProvider
import vendor.VendorOaidProvider
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.config.AppPrefs
import app.feedback.ImageUtils
import app.observer.ActivityTaskRunnable
import app.observer.FunctionObserver
import app.observer.OaidCallback
import oaid.OaidProviderCache
import com.garnevan.zwyqjjcs.base.BaseViewModelActivity
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.config.AppConfigurator
import com.garnevan.zwyqjjcs.databinding.ActivityWelcomeBinding
import com.garnevan.zwyqjjcs.dialog.PrivacyAgreementDialog
import com.garnevan.zwyqjjcs.entity.InitConfigResponse
import com.garnevan.zwyqjjcs.ext.gotoLogin
import com.garnevan.zwyqjjcs.ext.runIfLoggedIn
import com.garnevan.zwyqjjcs.viewmodel.WelcomeViewModel
import media.codec.CodecRenderer
import sysprop.SystemPropertyReader
import prize.PrizeOaidProvider
import com.lxj.xpopup.core.PopupInfo
import oaid.EmuiOaidProvider
import oaid.FallbackOaidProvider
import oaid.OpporomOaidProvider
import oaid.callback.OaidProvider

/**
 * Description:
 * 欢迎页面（启动引导）
 */
class WelcomeActivity : BaseViewModelActivity<ActivityWelcomeBinding, WelcomeViewModel>() {

    override fun createBinding(): ViewBinding =
        ActivityWelcomeBinding.inflate(layoutInflater)

    override fun initView() {
        // On a warm start the activity has already called finish(), so returning here keeps the
        // delayed task and both observers from being registered.
        val isWarmStart = handleHotStart()
        ImageUtils.logPrettyWithCaller("handleHotStart = $isWarmStart")
        if (isWarmStart) return

        val handler = AppConfigurator.getConfiguration<Handler>("handler")
        // The runnable is posted 500 ms later, after initView has returned, using the handler
        // stored under the "handler" key.
        handler.postDelayed(ActivityTaskRunnable(this, 2), 500)

        viewModel.initConfigLiveData.observe(this, FunctionObserver({ resp: InitConfigResponse? ->
            runIfLoggedIn(this, true) {
                // The first lambda chains into the landing-page fetch, and the trailing lambda is
                // the path that opens login.
                AppRuntimeData.fetchUserInfo(this, false, { userInfo ->
                    AppRuntimeData.fetchLandingPageList(this, false) { landingPage ->
                        CodecRenderer.startLandingPage(this, landingPage)
                        // Finishing after the landing page starts removes this screen from the
                        // back stack.
                        finish()
                    }
                }) {
                    gotoLogin(this, true)
                }
            }
        }, 4))

        viewModel.pendingLiveData.observe(this, FunctionObserver({ oaid: String? ->
            if (oaid.isNullOrEmpty()) {
                // With no OAID, the flow continues through OAID lookup instead of activation.
                initOaidHelper()
            } else {
                // The OAID is stored before activate() is called.
                AppRuntimeData.oaid = oaid
                viewModel.activate()
            }
        }, 4))
    }

    // 从桌面图标重新进入且已有任务栈时，直接关闭欢迎页
    private fun handleHotStart(): Boolean {
        // isTaskRoot is false when other activities already sit below this one in the task, so the
        // app is already running.
        if (!isTaskRoot) {
            val launchIntent: Intent? = intent
            if (launchIntent != null) {
                val action = launchIntent.action
                // The intent needs both the launcher category and the MAIN action; any other
                // intent to a non-root instance falls through to normal startup.
                if (launchIntent.hasCategory(Intent.CATEGORY_LAUNCHER) &&
                    Intent.ACTION_MAIN == action
                ) {
                    finish()
                    return true
                }
            }
        }
        // A cold start as task root, or a null or non-matching intent, continues startup.
        return false
    }

    /**
     * Resolves a provider at most once per process while OaidProviderCache.provider is set, then
     * asks it for the OAID, reporting back through OaidCallback.
     */
    fun initOaidHelper() {
        // The chosen provider reports its result to this callback, which wraps the activity.
        val callback = OaidCallback(this)
        // An activity is never an Application, so the providers always receive applicationContext.
        val context: Context = if ((this as Any) !is Application) applicationContext else this
        // A cached provider skips the whole selection, so the device checks run only while the
        // cache is null.
        var provider: OaidProvider? = OaidProviderCache.provider
        if (provider == null) {
            val manufacturer = Build.MANUFACTURER
            val brand = Build.BRAND
            // 按厂商选择 OAID 获取方式
            provider = when {
                manufacturer.equals("LENOVO", true) ||
                    brand.equals("LENOVO", true) ||
                    brand.equals("ZUK", true)||manufacturer.equals("MOTOLORA", true) ||
                    brand.equals("MOTOLORA", true) -> VendorOaidProvider(context, 8)

                manufacturer.equals("MEIZU", true) ||
                    brand.equals("MEIZU", true) ||
                    Build.DISPLAY.uppercase().contains("FLYME") -> VendorOaidProvider(context, 9)

                manufacturer.equals("NUBIA", true) ||
                    brand.equals("NUBIA", true) -> VendorOaidProvider(context, 11)

                manufacturer.equals("XIAOMI", true) ||
                    brand.equals("XIAOMI", true) ||
                    brand.equals("REDMI", true) ||
                    !TextUtils.isEmpty(SystemPropertyReader.getProperty("ro.miui.ui.version.name", "")) ||
                    manufacturer.equals("BLACKSHARK", true) ||
                    brand.equals("BLACKSHARK", true) -> XiaomiOaidProvider(context)

                manufacturer.equals("SAMSUNG", true) ||
                    brand.equals("SAMSUNG", true) -> VendorOaidProvider(context, 12)

                manufacturer.equals("VIVO", true) ||
                    brand.equals("VIVO", true) ||
                    !TextUtils.isEmpty(SystemPropertyReader.getProperty("ro.vivo.os.version", "")) -> VendorOaidProvider(context, 13)

                manufacturer.equals("ASUS", true) ||
                    brand.equals("ASUS", true) -> VendorOaidProvider(context, 4)

                manufacturer.equals("HUAWEI", true) ||
                    brand.equals("HUAWEI", true) ||
                    brand.equals("HONOR", true) ||
                    !TextUtils.isEmpty(SystemPropertyReader.getProperty("ro.build.version.emui", "")) -> EmuiOaidProvider(context)

                manufacturer.equals("OPPO", true) ||
                    brand.equals("OPPO", true) ||
                    brand.equals("REALME", true) ||
                    !TextUtils.isEmpty(SystemPropertyReader.getProperty("ro.build.version.opporom", "")) ||
                    manufacturer.equals("ONEPLUS", true) ||
                    brand.equals("ONEPLUS", true) -> {
                    val opporomOaid = OpporomOaidProvider(context)
                    // Unlike the other branches, this one checks support itself and swaps in
                    // FallbackOaidProvider when the first choice is unsupported.
                    if (opporomOaid.isSupported) opporomOaid else FallbackOaidProvider(context)
                }

                else -> {
                    try {
                        // getPackageInfo throws when the package is absent, which sends control to
                        // the catch block. If it returns, the one-argument VendorOaidProvider is
                        // used.
                        context.packageManager.getPackageInfo("com.coolpad.deviceidsupport", 0)
                        VendorOaidProvider(context)
                    } catch (e: Exception) {
                        // With no matching package, two more properties are checked; if neither
                        // matches, the provider is null.
                        val odmManufacturer = SystemPropertyReader.getProperty("ro.odm.manufacturer", "")
                        if (odmManufacturer.equals("PRIZE", true)) {
                            PrizeOaidProvider(context)
                        } else if (!TextUtils.isEmpty(SystemPropertyReader.getProperty("ro.build.freeme.label", ""))) {
                            VendorOaidProvider(context, 6)
                        } else null
                    }
                }
            }
            // This value is cached even when null or unsupported; the else branch overwrites it
            // below.
            OaidProviderCache.provider = provider
            // A null provider counts as unsupported here through the safe call compared with true.
            if (provider?.isSupported == true) {
                provider = OaidProviderCache.provider!!
            } else {
                // Fallbacks are tried in order (10, then 7) until one is supported.
                // CodecRenderer(23) is used last without a support check.
                var fallback = VendorOaidProvider(context, 10)
                provider = fallback
                if (!fallback.isSupported) {
                    fallback = VendorOaidProvider(context, 7)
                    provider = fallback
                    if (!fallback.isSupported) provider = CodecRenderer(23)
                }
                // Caching the final choice means later calls go straight to requestOaid.
                OaidProviderCache.provider = provider
            }
        }
        provider!!.requestOaid(callback)
    }

    // 检查隐私协议并跳转
    fun checkPrivacyAndJump() {
        // firstLaunch decides whether consent is still needed before the OAID lookup.
        val firstLaunch = AppPrefs.getInstance().firstLaunch
        if (firstLaunch) {
            // The popup closes on back press or an outside touch, with a black shadow background
            // and no blur.
            val config = PopupInfo().apply {
                isDismissOnBackPressed = true
                isDismissOnTouchOutside = true
                autoOpenSoftInput = false
                atView = null
                xPopupCallback = null
                hasBlurBg = false
                autoDismiss = true
                isCenterHorizontal = false
                isRequestFocus = true
                isMoveUpToKeyboard = true
                isDestroyOnDismiss = false
                animationDuration = -1
                shadowBgColor = Color.BLACK
                isDarkTheme = false
                isClickThrough = false
            }

            PrivacyAgreementDialog(this).apply {
                popupInfo = config
                // Clearing the flag before the recursive call makes the second pass take the else
                // branch, so recursion stops after one level.
                onConfirm = {
                    AppPrefs.getInstance().firstLaunch = false
                    checkPrivacyAndJump()
                }
                // Cancelling finishes the activity without any OAID lookup.
                onCancel = { finish() }
            }.show()
        } else {
            // This branch is reached only once consent has been recorded, either earlier or
            // through onConfirm.
            initOaidHelper()
        }


    }
}
