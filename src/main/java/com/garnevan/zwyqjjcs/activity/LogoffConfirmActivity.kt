/*
 * Confirms account deletion. It builds the screen's view binding, writes a masked form of the
 * signed-in phone number into the prompt, colours the user agreement text and requires both an
 * agreement tick and a verification code before sending the logoff request. The code is requested
 * through AppRuntimeData, after which CountDownHelper swaps the request button for a ticking label
 * and back again. The logoff control sends the trimmed code to SettingViewModel.logoff, and the
 * logoutResult LiveData observed in initView clears UserSession and routes to login once it emits
 * true.
 */
package com.garnevan.zwyqjjcs.activity

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.feedback.AppUtils
import app.resource.ColorIds
import app.resource.ResourceIds
import app.resource.ViewIds
import app.view.hideKeyboard
import app.view.setOnDebouncedClickListener
import com.garnevan.zwyqjjcs.base.BaseViewModelActivity
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.databinding.ActivityLogoffConfirmBinding
import com.garnevan.zwyqjjcs.ext.gotoLogin
import com.garnevan.zwyqjjcs.utils.CountDownHelper
import com.garnevan.zwyqjjcs.viewmodel.SettingViewModel
import com.garnevan.zwyqjjcs.widget.TitleBar
import com.lihang.ShadowLayout
import session.UserSession
import span.SpanRange
import textutil.SpanUtils

/**
 * Pairs ActivityLogoffConfirmBinding with SettingViewModel through the base activity, which
 * supplies the binding and viewModel properties used in initView.
 */
class LogoffConfirmActivity : BaseViewModelActivity<ActivityLogoffConfirmBinding, SettingViewModel>() {

    /**
     * Answers true unconditionally to the base class's query.
     */
    override fun isLoginPage(): Boolean {
        return true
    }


    companion object {
        const val DEFAULT_INDEX = 0
    }


    //倒计时帮助类
    private val mCountDownHelper: CountDownHelper by lazy { CountDownHelper() }

    /**
     * Inflates the layout with no parent and checks the required ids in a fixed order. Before each
     * lookup `id` is reassigned, so if any lookup fails it still holds the id that failed. Only
     * nine of the views reach the binding constructor; the rest are checked for presence and then
     * discarded.
     */
    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(ResourceIds.activity_logoff_confirm, null, false)
        // Every required child view must be present, otherwise the missing id is reported
        var id = ViewIds.divider
        if (ViewBindings.findChildViewById<View>(view, id) != null) {
            id = ViewIds.etVerifyCode
            val etVerifyCode = ViewBindings.findChildViewById<AppCompatEditText>(view, id)
            if (etVerifyCode != null) {
                id = ViewIds.flVerifyCode
                if (ViewBindings.findChildViewById<FrameLayout>(view, id) != null) {
                    id = ViewIds.ivChecked
                    val ivChecked = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                    if (ivChecked != null) {
                        id = ViewIds.llPrivacyPolicy
                        val llPrivacyPolicy = ViewBindings.findChildViewById<LinearLayout>(view, id)
                        if (llPrivacyPolicy != null) {
                            id = ViewIds.slLogoff
                            val slLogoff = ViewBindings.findChildViewById<ShadowLayout>(view, id)
                            if (slLogoff != null) {
                                id = ViewIds.slVerifyCode
                                if (ViewBindings.findChildViewById<ShadowLayout>(view, id) != null) {
                                    id = ViewIds.titleBar
                                    if (ViewBindings.findChildViewById<TitleBar>(view, id) != null) {
                                        id = ViewIds.tvLogoffTitle
                                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                            id = ViewIds.tvObtainVerifyCode
                                            val tvObtainVerifyCode =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                            if (tvObtainVerifyCode != null) {
                                                id = ViewIds.tvPrivacyPolicy
                                                val tvPrivacyPolicy =
                                                    ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                if (tvPrivacyPolicy != null) {
                                                    id = ViewIds.tvSubTitle
                                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, id) != null) {
                                                        id = ViewIds.tvTitle
                                                        val tvTitle =
                                                            ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                        if (tvTitle != null) {
                                                            id = ViewIds.tvVerifyCodeTime
                                                            val tvVerifyCodeTime =
                                                                ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                            if (tvVerifyCodeTime != null) {
                                                                // The root is cast to ConstraintLayout, so a layout
                                                                // with a different root type fails here with
                                                                // ClassCastException rather than with the
                                                                // missing-view error.
                                                                return ActivityLogoffConfirmBinding(
                                                                    view as ConstraintLayout,
                                                                    etVerifyCode, ivChecked, llPrivacyPolicy, slLogoff,
                                                                    tvObtainVerifyCode, tvPrivacyPolicy,
                                                                    tvTitle, tvVerifyCodeTime
                                                                )
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The reported name comes from the last id
        // tried, so a missing tvTitle reports that id's resource name.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        // Builds the prompt around a masked phone number: the first three characters, four
        // asterisks, then everything from index 7 onward, so 13812345678 becomes 138****5678. With
        // no account or no phone, the number part is an empty string.
        binding.textLabel3.text = "${StringBuilder("将").append(run {
            val phone = UserSession.account?.phone
            if (phone == null) {
                ""
            } else {
                phone.subSequence(0, 3).toString() + "****" + phone.subSequence(7, phone.length).toString()
            }
        }).append("所绑定的账号注销")}"
        val content = "我已了解并同意并接受《用户协议》"
        //特定文字变色
        val agreement = "《用户协议》"
        // 《用户协议》 starts at index 10 of the content and is 6 characters long, giving a span range
        // with start 10 and end 16.
        val start = content.indexOf(agreement)
        val ranges = arrayOf(SpanRange(start, start + agreement.length, 1))

        SpanUtils.setSpans(
            binding.textLabel2,
            content,
            ranges,
            ContextCompat.getColor(this, ColorIds.color_ff432a)
        ) { index ->
            when (index) {
                // Index 0 opens the agreement page. The URL comes from obtainAgreementResponse's
                // callback, so the page opens only when that callback runs.
                0 -> {
                    AppRuntimeData.obtainAgreementResponse(this) {
                        AppUtils.openWebPage(
                            this@LogoffConfirmActivity,
                            it.userAgreementUrl,
                            "用户协议"
                        )
                    }
                }
                else -> {

                }
            }
        }

        // Tapping the row flips the image view's selected state, which is the only record of
        // whether the agreement is accepted. The logoff handler reads it back.
        binding.linearLayout.setOnDebouncedClickListener(onClick = {
            binding.imageView.isSelected = !binding.imageView.isSelected
        })

        // Tapping the agreement text also flips the tick, but only while the TextView reports no
        // selection (-1 at both ends). A tap that has left a selection does not toggle it.
        binding.textLabel2.setOnDebouncedClickListener(onClick = {
            if (binding.textLabel2.selectionStart == -1 && binding.textLabel2.selectionEnd == -1) {
                binding.imageView.isSelected = !binding.imageView.isSelected
            }
        })

        binding.textLabel1.setOnDebouncedClickListener(onClick = {
            AppRuntimeData.sendLogoffVerifyCode(this) {
                AppUtils.showToast("验证码发送成功!")
                // The first lambda writes each remaining second into the timer label, so 60 shows
                // 重新获取(60s). The second lambda hides the request button and shows that label. The
                // third restores the button with the text 重新获取 and hides the label. The countdown
                // runs in lifecycleScope, which ties it to this activity's lifecycle.
                mCountDownHelper.startCountDown(
                    lifecycleScope,
                    { currentSecond ->
                        binding.textLabel4.text = "重新获取($currentSecond" + "s)"
                    },
                    {
                        binding.textLabel1.visibility = View.GONE
                        binding.textLabel4.visibility = View.VISIBLE
                    },
                    {
                        binding.textLabel1.visibility = View.VISIBLE
                        binding.textLabel1.text="重新获取"
                        binding.textLabel4.visibility = View.GONE
                    }
                )
            }
        })

        // The checks run in order: the agreement tick first, then a non-empty trimmed code. Either
        // failure shows a toast and returns before the keyboard is hidden or any request is made.
        // A null editor text counts as empty.
        binding.shadowLayout.setOnDebouncedClickListener(onClick = {

            if (!binding.imageView.isSelected) {
                AppUtils.showToast("请勾选用户协议")
                return@setOnDebouncedClickListener
            }

            val verifyCode = binding.inputEditText.text?.toString()?.trim() ?: ""

            if (verifyCode.isEmpty()) {
                AppUtils.showToast("请输入验证码")
                return@setOnDebouncedClickListener
            }

            binding.inputEditText.hideKeyboard()
            viewModel.logoff(verifyCode)
        })

        // Only an emitted true acts; false or null leaves the screen unchanged. UserSession is
        // cleared before gotoLogin is called with true.
        viewModel.logoutResult.observe(this) {
            if (it == true) {
                AppUtils.showToast("注销成功")
                UserSession.clear()
                gotoLogin(this, true)
            }
        }

    }

}
