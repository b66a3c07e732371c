/*
 * Runs a verification-code login screen. initView sets up two constraint sets, a clickable
 * agreement text, and observers for the view model's code and login results. Clicks send a code
 * from the trimmed input or, once the agreement box is selected, hide the keyboard and post a
 * delayed LoginRunnable on the shared handler. Keyboard height changes post or cancel runnables. A
 * successful login fetches landing pages, starts one and finishes.
 */
package com.garnevan.zwyqjjcs.activity

import android.os.Handler
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.garnevan.zwyqjjcs.base.BaseViewModelActivity
import com.garnevan.zwyqjjcs.config.AppConfigurator
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.databinding.ActivityLoginBinding
import com.garnevan.zwyqjjcs.utils.CountDownHelper
import com.garnevan.zwyqjjcs.viewmodel.LoginViewModel
import app.state.IntHolder
import app.feedback.AppUtils
import app.feedback.HeightChangeListener
import app.feedback.ImageUtils
import media.codec.CodecRenderer
import app.observer.FunctionObserver
import app.observer.LoginRunnable
import app.resource.ColorIds
import app.resource.ResourceIds
import org.greenrobot.eventbus.EventBus
import span.SpanRange
import textutil.SpanUtils
import app.view.ViewUtils

class LoginActivity : BaseViewModelActivity<ActivityLoginBinding, LoginViewModel>(), HeightChangeListener {

    val countDownHelper by lazy { CountDownHelper() }

    @JvmField
    var initialConstraintSet: ConstraintSet? = null

    @JvmField
    var animConstraintSet: ConstraintSet? = null

    /**
     * 通过handler异步隐藏虚拟键盘
     *
     */
    private val mHideKeyboardTask by lazy { LoginRunnable(this, 1) }

    override fun createBinding(): ViewBinding {
        return ActivityLoginBinding.inflate(getLayoutInflater())
    }

    override fun initView() {

        ImageUtils.addKeyboardListener(this, this)

        initialConstraintSet = ConstraintSet()
        animConstraintSet = ConstraintSet()
        // The initial set copies the constraints of the inflated layout, while the anim set is
        // loaded from the activity_login_anim layout resource.
        initialConstraintSet?.clone(binding.contentLayout)
        animConstraintSet?.clone(this, ResourceIds.activity_login_anim)

        binding.ivChecked.setSelected(false)

        // Each bracketed title is 6 characters long, so the user agreement spans 7 to 13 and the
        // privacy one spans 14 to 20 of the 21-character text.
        val userAgreementStart: Int = "我已阅读并同意《用户协议》和《隐私协议》".indexOf("《用户协议》")
        val privacyPolicyStart: Int = "我已阅读并同意《用户协议》和《隐私协议》".indexOf("《隐私协议》")
        SpanUtils.setSpans(binding.tvPrivacyPolicy, "我已阅读并同意《用户协议》和《隐私协议》",
            arrayOf(SpanRange(userAgreementStart, userAgreementStart + 6, 1),
                SpanRange(privacyPolicyStart, privacyPolicyStart + 6, 1)
            ), ContextCompat.getColor(this, ColorIds.color_f27a22)
        ) { which: Int ->

            if (which == 0) {

                // The callback index picks the link: 0 opens the user agreement URL and 1 the
                // privacy URL, each after the agreement response arrives; any other index does
                // nothing.
                AppRuntimeData.obtainAgreementResponse(this) { agreement ->

                    AppUtils.openWebPage(this, agreement.userAgreementUrl, "用户协议")

                }

            } else if (which == 1) {

                AppRuntimeData.obtainAgreementResponse(this) { agreement ->

                    AppUtils.openWebPage(this, agreement.privacyAgreementUrl, "隐私协议")

                }

            }

        }

        viewModel.sendVerifyCodeResult.observe(this, VerifyCodeObserver(this))

        viewModel.loginResult.observe(this, FunctionObserver({ _: Any? ->

            loginSuccess()

        }, 2))

    }

    private fun loginSuccess() {

        // In the fetch callback, the EventBus post runs first, then the landing page starts, and
        // only then does the activity finish.
        AppRuntimeData.fetchLandingPageList(this@LoginActivity, true) {

            EventBus.getDefault().post(IntHolder(0))

            CodecRenderer.startLandingPage(this@LoginActivity, it)

            finish()

        }

    }

    override fun initListener() {

        ViewUtils.setOnDebouncedClickListener(binding.tvObtainVerifyCode) {

            // Null text becomes an empty string, so sendVerifyCode always receives a non-null,
            // trimmed value.
            viewModel.sendVerifyCode(binding.inputEditText1.text?.toString()?.trim() ?: "")

        }

        ViewUtils.setOnDebouncedClickListener(binding.slLogin) {

            // An unchecked agreement box shows a toast and returns before the keyboard or handler
            // is touched.
            if (!binding.ivChecked.isSelected()) {

                AppUtils.showToast("请阅读并同意《用户协议》和《隐私协议》")

                return@setOnDebouncedClickListener

            }

            binding.root.let { ViewUtils.hideKeyboard(it) }

            // LoginRunnable with argument 0 runs 300 ms after the hide-keyboard call, through the
            // shared handler from AppConfigurator.
            AppConfigurator.getConfiguration<Handler>("handler")
                .postDelayed(LoginRunnable(this@LoginActivity, 0), 300L)

        }

        ViewUtils.setOnDebouncedClickListener(binding.flPrivacyPolicy) {

            binding.ivChecked.setSelected(!binding.ivChecked.isSelected)

        }

    }

    public override fun onHeightChanged(heightDiff: Int) {

        // A positive difference cancels any hide task still pending from an earlier change;
        // removeCallbacks can match it because mHideKeyboardTask is a single lazy instance.
        if (heightDiff > 0) {

            AppConfigurator.getConfiguration<Handler>("handler").removeCallbacks(mHideKeyboardTask)

            binding.contentLayout.post(LoginRunnable(this@LoginActivity, 2))

        } else {

            // A zero or negative difference schedules the hide task 100 ms later.
            AppConfigurator.getConfiguration<Handler>("handler").postDelayed(mHideKeyboardTask, 100L)

        }

    }

    override fun onDestroy() {
        ImageUtils.removeKeyboardListener(this@LoginActivity.getWindow())
        super.onDestroy()
    }

}
