/*
 * Shows the home screen: initData and refresh ask HomeViewModel for home data, and refreshUI draws
 * each observed response into the floating apply button, a looping marquee, up to four top cards,
 * a banner and a service list. Taps on the cards, banner and list log a survey event and then open
 * a page through gotoApplyPage. The floating button either jumps to the landing page or opens
 * ApplyDialog. Submitting that dialog updates user info and requests a free course, and the
 * freeApplyCourseData observer finishes that flow. mApplyButtonClickCount carries the dialog's
 * count from its callback to that observer, and the marquee runs only between resume and pause.
 */
package com.garnevan.zwyqjjcs.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnevan.zwyqjjcs.adapter.HomeMarqueeAdapter
import com.garnevan.zwyqjjcs.adapter.HomeServiceListAdapter
import com.garnevan.zwyqjjcs.base.BaseViewModelFragment
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.databinding.FragmentHomeBinding
import com.garnevan.zwyqjjcs.dialog.ApplyDialog
import com.garnevan.zwyqjjcs.entity.HomeDataResponse
import com.garnevan.zwyqjjcs.ext.gotoApplyPage
import com.garnevan.zwyqjjcs.ext.handleLandingClick
import com.garnevan.zwyqjjcs.utils.CycleLayoutManager
import com.garnevan.zwyqjjcs.utils.SurveyUtils
import com.garnevan.zwyqjjcs.viewmodel.HomeViewModel
import util.StringUtils
import app.state.IntHolder
import org.greenrobot.eventbus.EventBus
import app.feedback.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import home.HomeItemClickListener
import java.math.RoundingMode
import java.text.NumberFormat
import app.resource.ColorIds
import app.resource.DrawableIds
import display.DisplayUtils
import app.view.disableFocus
import app.view.setOnDebouncedClickListener
import app.view.setVerticalPadding

class HomeFragment : BaseViewModelFragment<FragmentHomeBinding, HomeViewModel>() {

    /**
     * Created on first use and reused on every refresh, so each new response only swaps its list.
     */
    private val mHomeMarqueeAdapter by lazy { HomeMarqueeAdapter() }

    /**
     * Written by the dialog's selection callback and read later by the freeApplyCourseData
     * observer, which has no other way to learn which button count led to the request.
     */
    private var mApplyButtonClickCount = 0

    private val mHomeServiceListAdapter by lazy { HomeServiceListAdapter() }

    /**
     * Kept from the last response so the floating button's click can report its image as the card
     * title.
     */
    private var mSuspendBtnData: HomeDataResponse.SuspendBtnData? = null

    /**
     * Logs the outcome of an apply attempt; success sends the current time in whole seconds and
     * "1", while failure sends 0 and "0".
     */
    private fun applySurvey(success: Boolean, button: Int) {
        val landingPageId = AppRuntimeData.applyInfo?.landingPageInfo?.landingPageId
        val time = if (success) System.currentTimeMillis() / 1000 else 0L
        val successStr = if (success) "1" else "0"
        SurveyUtils.survey(
            this,
            "page_gather_info",
            "event_gather_info_after",
            Pair("landing_page_id", landingPageId),
            Pair("sigin_success_time", time),
            Pair("last_page_id", "page_show"),
            Pair("sigin_success", successStr),
            Pair("sigin_button", button)
        )
    }

    /**
     * Opens the landing page stored in AppRuntimeData rather than one from the home response.
     */
    private fun jumpPage() {
        handleLandingClick(mContext, AppRuntimeData.applyInfo?.landingPageInfo)
    }

    /**
     * Rebuilds every home section from one response; a null response hides the floating button and
     * the marquee and still clears the service list.
     */
    @SuppressLint("SetTextI18n")
    private fun refreshUI(response: HomeDataResponse?) {
        mSuspendBtnData = response?.suspendBtnData
        val suspendBtnData = response?.suspendBtnData
        // The button shows only when isShow is exactly 1; any other value or missing data hides
        // it.
        if (suspendBtnData == null || suspendBtnData.isShow != 1) {
            binding.ivApplyButton.isVisible = false
        } else {
            binding.ivApplyButton.isVisible = true
            ImageUtils.loadImageWithPlaceholder(binding.ivApplyButton, suspendBtnData.btnImg, ColorIds.transparent)
        }

        val ashoreData = response?.ashoreData
        if (ashoreData.isNullOrEmpty()) {
            binding.rvMarquee.isVisible = false
        } else {
            binding.rvMarquee.isVisible = true
            binding.rvMarquee.disableFocus()
            // A new CycleLayoutManager is attached on every refresh, and the marquee is started
            // again here because data may arrive after onResume has already run.
            binding.rvMarquee.layoutManager = CycleLayoutManager().apply {
                setOrientation(RecyclerView.HORIZONTAL)
            }
            binding.rvMarquee.adapter = mHomeMarqueeAdapter
            mHomeMarqueeAdapter.submitList(ashoreData)
            binding.rvMarquee.start(lifecycleScope)
        }

        // The card index picks the view: 0 fills icon 1, 1 fills icon 3, 2 fills icon 2 and 3
        // fills icon 4, and entries past index 3 are ignored. Every card reports position "2".
        response?.topIconData?.forEachIndexed { index, topIcon ->
            when (index) {
                0 -> {
                    ImageUtils.loadImageWithPlaceholder(binding.ivHomeIcon1, topIcon.iconImg, ColorIds.color_c5c5c5)
                    binding.ivHomeIcon1.setOnDebouncedClickListener {
                        SurveyUtils.survey(
                            this,
                            "page_show",
                            "event_show",
                            "card_title" to topIcon.iconImg,
                            "card_position_number" to "2"
                        )
                        gotoApplyPage(mContext, topIcon.ldyInfo)
                    }
                }
                2 -> {
                    ImageUtils.loadImageWithPlaceholder(binding.ivHomeIcon2, topIcon.iconImg, ColorIds.color_c5c5c5)
                    // Whole-number format with grouping in the default locale, so an overdueNum of
                    // 12345 shows as "12,345" in an English locale and a missing value shows "0".
                    binding.tvHomeIconTitle2.text = NumberFormat.getNumberInstance().apply {
                        maximumFractionDigits = 0
                        minimumFractionDigits = 0
                        roundingMode = RoundingMode.UP
                        isGroupingUsed = true
                    }.format((topIcon.iconData?.overdueNum ?: 0).toLong())
                    binding.ivHomeIcon2.setOnDebouncedClickListener {
                        SurveyUtils.survey(
                            this,
                            "page_show",
                            "event_show",
                            "card_title" to topIcon.iconImg,
                            "card_position_number" to "2"
                        )
                        gotoApplyPage(mContext, topIcon.ldyInfo)
                    }
                }
                1 -> {
                    ImageUtils.loadImageWithPlaceholder(binding.ivHomeIcon3, topIcon.iconImg, ColorIds.color_c5c5c5)
                    // All four avatars are hidden first so that a response with fewer avatars than
                    // the last one does not leave old images showing. Only the first four are
                    // drawn.
                    binding.ivHomeAvatar1.isVisible = false
                    binding.ivHomeAvatar2.isVisible = false
                    binding.ivHomeAvatar3.isVisible = false
                    binding.ivHomeAvatar4.isVisible = false
                    topIcon.iconData?.avatar?.forEachIndexed { index, it ->
                        when (index) {
                            0 -> {
                                binding.ivHomeAvatar1.isVisible = true
                                ImageUtils.loadImageWithPlaceholder(binding.ivHomeAvatar1, it, ColorIds.color_c5c5c5)
                            }
                            1 -> {
                                binding.ivHomeAvatar2.isVisible = true
                                ImageUtils.loadImageWithPlaceholder(binding.ivHomeAvatar2, it, ColorIds.color_c5c5c5)
                            }
                            2 -> {
                                binding.ivHomeAvatar3.isVisible = true
                                ImageUtils.loadImageWithPlaceholder(binding.ivHomeAvatar3, it, ColorIds.color_c5c5c5)
                            }
                            3 -> {
                                binding.ivHomeAvatar4.isVisible = true
                                ImageUtils.loadImageWithPlaceholder(binding.ivHomeAvatar4, it, ColorIds.color_c5c5c5)
                            }
                        }
                    }
                    // A missing lawyerNum shows as 0.
                    binding.tvAvatar4Desc.text = "${topIcon.iconData?.lawyerNum ?: 0}个律师在线"
                    binding.ivHomeIcon3.setOnDebouncedClickListener {
                        SurveyUtils.survey(
                            this,
                            "page_show",
                            "event_show",
                            "card_title" to topIcon.iconImg,
                            "card_position_number" to "2"
                        )
                        gotoApplyPage(mContext, topIcon.ldyInfo)
                    }
                }
                3 -> {
                    ImageUtils.loadImageWithPlaceholder(binding.ivHomeIcon4, topIcon.iconImg, ColorIds.color_c5c5c5)
                    binding.ivHomeIcon4.setOnDebouncedClickListener {
                        SurveyUtils.survey(
                            this,
                            "page_show",
                            "event_show",
                            "card_title" to topIcon.iconImg,
                            "card_position_number" to "2"
                        )
                        gotoApplyPage(mContext, topIcon.ldyInfo)
                    }
                }
            }
        }

        // Only the first slide image is used; with no slides the image request gets null.
        ImageUtils.loadImageWithPlaceholder(binding.ivBanner, response?.slideImg?.getOrNull(0), ColorIds.color_c5c5c5)
        binding.ivBanner.setOnDebouncedClickListener {
            SurveyUtils.survey(
                this,
                "page_show",
                "event_show",
                "card_title" to response?.slideImg?.getOrNull(0),
                "card_position_number" to "3"
            )
            // The banner opens the landing page stored in AppRuntimeData, not a page tied to the
            // slide.
            gotoApplyPage(mContext, AppRuntimeData.applyInfo?.landingPageInfo)
        }

        mHomeServiceListAdapter.submitList(response?.ldyList)

    }

    /**
     * Missing landing page fields fall back to an empty string or 0 before the dialog is built.
     */
    private fun showApplyDialog() {
        val dialog = ApplyDialog.createApplyDialog(
            mContext,
            buttonTitle = AppRuntimeData.applyInfo?.landingPageInfo?.buttonTitle ?: "",
            buttonColor = AppRuntimeData.applyInfo?.landingPageInfo?.buttonColor ?: "",
            optionButtonColor = AppRuntimeData.applyInfo?.landingPageInfo?.optionButtonColor ?: "",
            landingPageId = AppRuntimeData.applyInfo?.landingPageInfo?.landingPageId ?: 0
        )
        // The count is stored before updating user info so the later observer can log it. A null
        // account response ends the attempt here as a failure, and no course request is sent.
        dialog.selectionCallback = { submitData, count ->
            mApplyButtonClickCount = count
            AppRuntimeData.updateUserInfo(
                context = mContext,
                values = submitData.toMap()
            ) { accountResponse ->
                if (accountResponse != null) {
                    viewModel.freeApplyCourse(
                        AppRuntimeData.applyInfo?.landingPageInfo?.courseId.toString(),
                        AppRuntimeData.applyInfo?.landingPageInfo?.landingPageId.toString(),
                        null
                    )
                } else {
                    applySurvey(false, count)
                }
            }
        }
        dialog.show()
    }


    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        // Pads the root by the status bar height so content starts below it.
        binding.rootView.setVerticalPadding(top = DisplayUtils.getStatusBarHeight())
        // On OPPO devices another title image is used and the notice strip is shown; selecting the
        // notice text lets a TextView with marquee ellipsizing scroll.
        if (StringUtils.isBrand("oppo")) {
            binding.ivHomeServiceTitle.setBackgroundResource(DrawableIds.ic_home_title_icon_oppo)
            binding.slNotice.isVisible = true
            binding.tvNotice.isSelected = true
        } else {
            binding.ivHomeServiceTitle.setBackgroundResource(DrawableIds.ic_home_service_title_icon)
            binding.slNotice.isVisible = false
        }

        binding.rvList.disableFocus()
        binding.rvList.layoutManager = LinearLayoutManager(mContext)
        binding.rvList.adapter = mHomeServiceListAdapter

        // A position whose item is null returns early, so no survey is logged and no page opens.
        // Service items report card position "4".
        mHomeServiceListAdapter.setOnItemClickListener { _, _, position ->
            (mHomeServiceListAdapter.getItem(position)
                ?: return@setOnItemClickListener).let {
                SurveyUtils.survey(
                    this,
                    "page_show",
                    "event_show",
                    "card_title" to it.title,
                    "card_position_number" to "4"
                )
                gotoApplyPage(mContext, it)
            }
        }

        // Each new homeData value redraws the whole screen through refreshUI.
        viewModel.homeData.observe(this) {
            refreshUI(it)
        }

        // A non-null result counts as success. It logs the survey, keeps a non-empty customerLink
        // on the shared apply info, opens the landing page and posts IntHolder(3) on the default
        // EventBus. A null result is logged as a failure using the stored count.
        viewModel.freeApplyCourseData.observe(this) {
            if (it != null) {
                applySurvey(true, mApplyButtonClickCount)
                if (!TextUtils.isEmpty(it.customerLink)) {
                    AppRuntimeData.applyInfo?.customerLink = it.customerLink
                }
                jumpPage()
                EventBus.getDefault()
                    .post(IntHolder(3))
            } else {
                applySurvey(false, mApplyButtonClickCount)
            }
        }

    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }

    override fun initData() {
        viewModel.obtainHomeData()
    }

    override fun initListener() {
        // DragFloatActionButton takes every touch and reports a tap through this listener.
        binding.ivApplyButton.setOnClickListener(HomeItemClickListener(this))
        // A user who has already applied (isApply not 0) goes straight to the landing page. No
        // apply info, or isApply of 0, opens the dialog instead. The survey is logged first in
        // both cases, with card position "1".
        binding.ivApplyButton.setOnClickListener {
            SurveyUtils.survey(
                this,
                "page_show",
                "event_show",
                "card_title" to mSuspendBtnData?.btnImg,
                "card_position_number" to "1"
            )
            val applyInfo = AppRuntimeData.applyInfo
            if (applyInfo != null && applyInfo.isApply != 0) {
                jumpPage()
            } else {
                showApplyDialog()
            }
        }
    }

    /**
     * The force flag is not read; every call reloads the home data.
     */
    override fun refresh(force: Boolean) {
        viewModel.obtainHomeData()
    }

    /**
     * Stops the marquee before the pause goes on; onResume starts it again with the fragment's
     * lifecycleScope.
     */
    override fun onPause() {
        binding.rvMarquee.stop()
        super.onPause()
    }

    override fun onResume() {
        binding.rvMarquee.start(lifecycleScope)
        super.onResume()
    }

    companion object {

        /** A tap on the floating button (DragFloatActionButton) runs its click listener. */
        @JvmStatic
        fun onStartButtonClick(fragment: HomeFragment) {
            // Runs whichever click listener the button holds at that moment.
            fragment.binding.ivApplyButton.performClick()
        }

        /** A service list tap reported from outside the list runs the list's item click. */
        @JvmStatic
        fun onServiceItemClick(fragment: HomeFragment, adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            // The adapter argument is not used; the fragment's own service adapter and its current
            // item listener handle the tap, and nothing happens when no listener is set.
            fragment.mHomeServiceListAdapter.getOnItemClickListener()
                ?.onClick(fragment.mHomeServiceListAdapter, view, position)
        }
    }

}
