/*
 * Shows a list of questions, an optional link to a personal information statement and an apply
 * button, all styled from the LandingPageBean. AppRuntimeData callbacks fill the adapter and the
 * statement text. The button listener reads the answers back from the adapter and saves them. It
 * then calls viewModel.freeApplyCourse, and the applyResult observer registered in initView
 * handles the reply by running the landing click flow and closing the screen.
 */
package com.garnevan.zwyqjjcs.activity

import android.text.TextUtils
import android.view.View
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import org.greenrobot.eventbus.EventBus
import com.garnevan.zwyqjjcs.adapter.ApplyAdapter
import com.garnevan.zwyqjjcs.base.BaseViewModelActivity
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.databinding.ActivityApplyBinding
import com.garnevan.zwyqjjcs.entity.LandingPageBean
import com.garnevan.zwyqjjcs.ext.handleLandingClick
import com.garnevan.zwyqjjcs.ext.serializableExtra
import com.garnevan.zwyqjjcs.viewmodel.ApplyViewModel
import app.state.IntHolder
import app.observer.PrivacyStatementClickListener
import app.view.configureItemAnimator
import app.view.setClickableSpan
import app.view.setOnDebouncedClickListener
import app.feedback.AppUtils
import app.feedback.ImageUtils

class ApplyActivity : BaseViewModelActivity<ActivityApplyBinding, ApplyViewModel>() {

    private val mLandingPageBean by serializableExtra {
        LandingPageBean()
    }

    private val mApplyAdapter: ApplyAdapter by lazy {
        ApplyAdapter()
    }

    override fun createBinding() = ActivityApplyBinding.inflate(layoutInflater)

    override fun isDarkStatusBar() = false

    override fun initData() {
        AppRuntimeData.obtainGatherInfoList(this) { gatherInfoList ->
            gatherInfoList?.forEach {
                // Every question starts with selectedId -100, so the button check treats it as
                // unanswered unless one of its options has id -100.
                it.selectedId = DEFAULT_POSITION
            }
            mApplyAdapter.submitList(gatherInfoList)
        }
        val config = AppRuntimeData.initConfig
        // The statement line is hidden when the config is absent, when isShowPersonalStatement is
        // 0, or when the response has no company name.
        if (config != null && config.isShowPersonalStatement != 0) {
            AppRuntimeData.obtainPersonalInfoStatementResponse(this) { response ->
                val companyName = response?.companyName
                if (companyName.isNullOrEmpty()) {
                    binding.tvDesc.visibility = View.GONE
                } else {
                    binding.tvDesc.visibility = View.VISIBLE
                    val label = "$companyName《个人信息保护声明》"
                    val statement = "《个人信息保护声明》"
                    // The span covers the statement text after the company name. For example, with
                    // a two-character company name the 10-character statement starts at 2, so the
                    // range is 2..12.
                    binding.tvDesc.setClickableSpan(
                        label,
                        label.indexOf(statement)..label.indexOf(statement) + statement.length,
                        AppUtils.parseColor(mLandingPageBean.buttonColor),
                        PrivacyStatementClickListener(this@ApplyActivity, response)
                    )
                }
            }
        } else {
            binding.tvDesc.visibility = View.GONE
        }
    }

    override fun initView() = binding.run {
        rvList.run {
            layoutManager = LinearLayoutManager(this@ApplyActivity)
            configureItemAnimator()
            adapter = mApplyAdapter.apply {
                themeColor = mLandingPageBean.optionButtonColor
            }
        }
        // Only the first two entries are used: index 0 sets the title and index 1 sets the
        // description. Any later entries are ignored.
        AppRuntimeData.initConfig?.retentionPageDesc?.forEachIndexed { idx, text ->
            when (idx) {
                0 -> binding.tvTitle.text = text
                1 -> binding.tvApplyDesc.text = text
            }
        }
        ImageUtils.loadGifWithCallback(ivButton, mLandingPageBean.btnGif) { drawable ->
            val height = drawable.intrinsicHeight * 1.0F / drawable.intrinsicWidth * ivButton.width
            ivButton.updateLayoutParams { this.height = height.toInt() }
        }
        viewModel.applyResult.observe(this@ApplyActivity) { response ->
            if (response != null) {
                // An empty customerLink in the reply leaves any stored link unchanged.
                if (!TextUtils.isEmpty(response.customerLink)) {
                    AppRuntimeData.applyInfo?.customerLink = response.customerLink
                }
                handleLandingClick(this@ApplyActivity, mLandingPageBean)
                // The screen is finished before IntHolder(3) is posted, so any receiver runs after
                // this activity is already closing.
                finish()
                EventBus.getDefault().post(IntHolder(3))
            }
        }
    }

    override fun initListener() {
        binding.run {
            ivButton.setOnDebouncedClickListener {
                // first question whose selected id matches none of its options
                mApplyAdapter.items.firstOrNull { question ->
                    val options = question.items ?: return@firstOrNull true
                    options.none { option ->
                        option.id == question.selectedId
                    }
                }.let { unselected ->
                    if (unselected == null) {
                        // The answers are keyed by field. If two questions share a field, toMap
                        // keeps the later one. The course request is sent only inside this
                        // callback, after the update has returned.
                        AppRuntimeData.updateUserInfo(
                            this@ApplyActivity,
                            mApplyAdapter.items.map {
                                it.field to it.selectedId
                            }.toMap()
                        ) {
                            // The course and landing page ids are sent as strings, and the last
                            // argument is null.
                            viewModel.freeApplyCourse(
                                mLandingPageBean.courseId.toString(),
                                mLandingPageBean.landingPageId.toString(),
                                null
                            )
                        }
                    } else {
                        // Only the first unanswered question is named in the toast.
                        AppUtils.showToast("${unselected.title}未选中")
                    }
                }
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = -100
    }
}
