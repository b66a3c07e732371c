/*
 * Shows a web page inside an AgentWeb view, with the URL, title and flags read from intent extras
 * in initView. A custom WebViewClient sends tel: links to the system dialer through
 * DialPhoneAction, and all other links get AgentWeb's default handling. The activity forwards its
 * pause, resume, destroy and key events to the AgentWeb instance. Registered with ImageUtils as a
 * HeightChangeListener, it pads the content layout by each reported height.
 */
package com.garnevan.zwyqjjcs.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.view.KeyEvent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.feedback.HeightChangeListener
import app.feedback.ImageUtils
import app.observer.LoggingWebChromeClient
import app.resource.ColorIds
import app.resource.ResourceIds
import app.resource.ViewIds
import com.garnevan.zwyqjjcs.base.BaseActivity
import com.garnevan.zwyqjjcs.config.AppConfigurator
import com.garnevan.zwyqjjcs.databinding.ActivityWebBinding
import com.garnevan.zwyqjjcs.utils.WeChatUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient

/**
 * 网页内容展示
 * */
class WebActivity : BaseActivity<ActivityWebBinding>(), HeightChangeListener {

    companion object {
        const val DEFAULT_INT = 0
    }

    /**
     * Set once in initView from EXTRA_WEB_URL, and empty when that extra is missing.
     */
    private var url = ""

    /**
     * Null until initView builds it, so every lifecycle forward below goes through safe calls.
     */
    private var agentWeb: AgentWeb? = null

    /**
     * Lazy, so the intent is read on first access. It falls back to false when the intent or the
     * extra is absent, and its only use is as the result of isMainPage.
     */
    private val mSupportEventBus: Boolean by lazy {
        intent?.getBooleanExtra("EXTRA_WEB_SUPPORT_EVENT_BUS", false) ?: false
    }

    private val mLoadDataWithBaseURL: Boolean by lazy {
        intent?.getBooleanExtra("EXTRA_LOAD_DATA_WITH_BASE_URL", false) ?: false
    }

    private val mWebViewClient: WebViewClient by lazy {
        object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // A null request or URL becomes an empty string, which fails the tel: check and
                // falls through to default handling.
                val link = request?.url?.toString().orEmpty()
                // 拨号链接交给系统拨号界面处理
                if (link.startsWith("tel:")) {
                    // For example, "tel:123" passes "123", which DialPhoneAction turns back into a
                    // tel: URI. Returning true keeps the WebView from loading the link itself.
                    DialPhoneAction(this@WebActivity, link.removePrefix("tel:")).invoke()
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }
        }
    }
    private val mWebChromeClient: LoggingWebChromeClient by lazy { LoggingWebChromeClient() }

    override fun initView() {
        ImageUtils.addKeyboardListener(this, this)

        url = intent?.getStringExtra("EXTRA_WEB_URL") ?: ""
        var title = intent?.getStringExtra("EXTRA_TITLE") ?: ""
        // A 20-character title keeps its first 15 characters and gains "...", for 18 in all. A
        // title of 15 characters or fewer is left as it is.
        title = if (title.length > 15) {
            title.substring(0, 15) + "..."
        } else {
            title
        }
        binding.titleBar.setTitle(title)
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(binding.contentLayout, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(ContextCompat.getColor(this, ColorIds.color_fe8608), 3)
            .setWebViewClient(mWebViewClient)
            .setWebChromeClient(mWebChromeClient)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(ResourceIds.web_layout_error, ViewIds.slReload)
            .createAgentWeb()
            .ready()
            .go(url)
        // Appends a fixed marker to the WebView's current user agent string.
        agentWeb?.agentWebSettings?.webSettings?.userAgentString =
            agentWeb?.agentWebSettings?.webSettings?.userAgentString + " xmandroidapp##v1.0.1"
        // Clearing both the background colour and its alpha lets the activity's own background
        // show through the WebView.
        agentWeb?.webCreator?.webView?.setBackgroundColor(Color.TRANSPARENT)
        agentWeb?.webCreator?.webView?.background?.alpha = 0
        // When the flag is set, the contents of url are passed to loadDataWithBaseURL as an HTML
        // string with a null base URL.
        if (mLoadDataWithBaseURL) {
            agentWeb?.urlLoader?.loadDataWithBaseURL(null, url, "text/html", "utf-8", null)
        }
        ImageUtils.logPrettyWithCaller("加载的url : $url")

        // hasExtra is checked first, so the mini program is launched only when a course id was
        // actually supplied.
        if (intent.hasExtra("EXTRA_COURSE_ID")) {
            WeChatUtils.launchMiniProgram(intent.getIntExtra("EXTRA_COURSE_ID", DEFAULT_INT))
        }
    }

    override fun createBinding(): ActivityWebBinding {
        return ActivityWebBinding.inflate(layoutInflater)
    }


    private class DialPhoneAction(private val activity: WebActivity, private val number: String) :
        () -> Unit {
        override fun invoke() {
            // If no app can handle the tel: intent, the exception is caught and printed rather
            // than crashing the activity.
            try {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("tel:$number")
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun isMainPage(): Boolean {
        return mSupportEventBus
    }

    override fun onDestroy() {
        ImageUtils.removeKeyboardListener(window)
        // The keyboard listener is removed first, and AgentWeb is torn down before
        // super.onDestroy() runs.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()

    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb gets the key first. The method returns true only when AgentWeb reports the
        // event as handled; otherwise the default activity handling runs.
        if (agentWeb?.handleKeyEvent(keyCode, event) == true) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onHeightChanged(height: Int) {
        // The padding change is posted to the Handler stored in AppConfigurator under "handler",
        // so it runs later on that handler's thread. For example, a height of 800 sets an
        // 800-pixel bottom padding on the content layout.
        AppConfigurator.getConfiguration<Handler>("handler").post {
            binding.contentLayout.setPadding(0, 0, 0, height)
        }
    }
}
