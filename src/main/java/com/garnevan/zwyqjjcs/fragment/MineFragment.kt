/*
 * Builds the user's personal page: a header with avatar, phone number and banner, a two-column
 * article grid, and entries for plan, agreements, settings, about and customer service.
 * getViewBinding creates the binding by hand, and initView sets up the grid and two LiveData
 * observers. initData asks MineViewModel for articles, which come back through getArticlesLiveData
 * into the adapter. A tapped item goes to loadArticleDetail, and its result comes back through
 * getArticleDetailLiveData and opens as a web page. initListener attaches debounced click
 * handlers, most of them behind runIfLoggedIn, and onResume redraws the header from UserSession
 * and AppRuntimeData.
 */
package com.garnevan.zwyqjjcs.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.garnevan.zwyqjjcs.activity.AboutUsActivity
import com.garnevan.zwyqjjcs.activity.MinePlanActivity
import com.garnevan.zwyqjjcs.activity.SettingActivity
import com.garnevan.zwyqjjcs.adapter.MineArticleAdapter
import com.garnevan.zwyqjjcs.base.BaseViewModelFragment
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.databinding.FragmentMineBinding
import com.garnevan.zwyqjjcs.ext.handleLandingClick
import com.garnevan.zwyqjjcs.ext.jumpToCustomServicePage
import com.garnevan.zwyqjjcs.ext.runIfLoggedIn
import com.garnevan.zwyqjjcs.viewmodel.MineViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.lihang.ShadowLayout
import session.UserSession
import app.feedback.AppUtils
import app.feedback.ImageUtils
import app.resource.ColorIds
import app.resource.ResourceIds
import app.resource.ViewIds
import app.view.setOnDebouncedClickListener
import app.view.configureItemAnimator
import app.view.disableFocus
import app.view.setTopMargin
import display.DisplayUtils

/**
 * The binding type comes from getViewBinding below, and the view model type gives access to the
 * article list and article detail streams.
 */
class MineFragment : BaseViewModelFragment<FragmentMineBinding, MineViewModel>() {

    /**
     * The adapter is created on first use in initView, and that one instance serves both the grid
     * and its item click lookup.
     */
    private val mMineArticleAdapter by lazy { MineArticleAdapter() }

    /**
     * 刷新UI
     */
    private fun refreshUI() {
        val account = UserSession.account
        // When no account is stored, a null avatar is passed and the nickname falls back to an
        // empty string, so a logged-out header does not keep the previous user's phone number.
        ImageUtils.loadImageWithPlaceholder(binding.ivHead, account?.avatar, ColorIds.color_c4c4c4)
        binding.tvNickname.text = account?.phone ?: ""
        // The banner URL is read from AppRuntimeData on each refresh rather than cached, so a
        // value that changed while the page was hidden shows on the next resume.
        ImageUtils.loadImageWithPlaceholder(binding.ivBanner, AppRuntimeData.bannerImageUrl, ColorIds.color_c5c5c5)
    }

    override fun initView(savedInstanceState: Bundle?, rootView: View) {
        // Moving the root down by the status bar height keeps the header from drawing under the
        // status bar.
        binding.clRoot.setTopMargin(DisplayUtils.getStatusBarHeight())

        binding.rvList.configureItemAnimator()
        binding.rvList.disableFocus()
        // A span count of 2 lays the articles out two per row, so item 3 starts the second row.
        binding.rvList.layoutManager = GridLayoutManager(mContext, 2)
        binding.rvList.adapter = mMineArticleAdapter

        // 列表点击
        mMineArticleAdapter.setOnItemClickListener { _, _, position ->
            val item = mMineArticleAdapter.getItem(position) ?: return@setOnItemClickListener
            // The id is sent as a string, and the answer does not come back here but through the
            // getArticleDetailLiveData observer below.
            viewModel.loadArticleDetail(item.id.toString())
        }

        // 文章列表
        viewModel.getArticlesLiveData.observe(this) {
            // Each emission replaces the whole grid with the new list.
            mMineArticleAdapter.submitList(it)
        }

        // 详情
        viewModel.getArticleDetailLiveData.observe(this) {
            // A null detail opens a page with empty content and an empty title, because both fall
            // back to an empty string.
            AppUtils.openWebPage(mContext, it?.content.orEmpty(), it?.title.orEmpty(), null, true)
        }
    }

    /**
     * Each required child is looked up in order, and id always holds the id of the lookup in
     * progress. If ivHead is missing, for example, the lookups stop there and the exception below
     * names ivHead. appbar, guideline and slMineBg are only checked for presence and are not kept
     * in the binding.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding {
        val view = inflater.inflate(ResourceIds.fragment_mine, container, false)
        var id = ViewIds.appbar
        if (ViewBindings.findChildViewById<AppBarLayout>(view, id) != null) {
            id = ViewIds.clRoot
            val clRoot = ViewBindings.findChildViewById<CoordinatorLayout>(view, id)
            if (clRoot != null) {
                id = ViewIds.flCustomService
                val flCustomService = ViewBindings.findChildViewById<FrameLayout>(view, id)
                if (flCustomService != null) {
                    id = ViewIds.guideline
                    if (ViewBindings.findChildViewById<Guideline>(view, id) != null) {
                        id = ViewIds.ivBanner
                        val ivBanner = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                        if (ivBanner != null) {
                            id = ViewIds.ivHead
                            val ivHead = ViewBindings.findChildViewById<ShapeableImageView>(view, id)
                            if (ivHead != null) {
                                id = ViewIds.rvList
                                val rvList = ViewBindings.findChildViewById<RecyclerView>(view, id)
                                if (rvList != null) {
                                    id = ViewIds.slMineBg
                                    if (ViewBindings.findChildViewById<ShadowLayout>(view, id) != null) {
                                        id = ViewIds.tvAboutUs
                                        val tvAboutUs = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                        if (tvAboutUs != null) {
                                            id = ViewIds.tvMineConsult
                                            val tvMineConsult =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                            if (tvMineConsult != null) {
                                                id = ViewIds.tvNickname
                                                val tvNickname =
                                                    ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                if (tvNickname != null) {
                                                    id = ViewIds.tvPrivacyAgreement
                                                    val tvPrivacyAgreement =
                                                        ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                    if (tvPrivacyAgreement != null) {
                                                        id = ViewIds.tvSetting
                                                        val tvSetting =
                                                            ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                        if (tvSetting != null) {
                                                            id = ViewIds.tvUserAgreement
                                                            val tvUserAgreement =
                                                                ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                                            if (tvUserAgreement != null) {
                                                                // The inflated root is cast to ConstraintLayout, so
                                                                // a layout whose root has another type throws
                                                                // ClassCastException here.
                                                                return FragmentMineBinding(
                                                                    view as ConstraintLayout,
                                                                    clRoot, flCustomService, ivBanner, ivHead, rvList,
                                                                    tvAboutUs, tvMineConsult, tvNickname,
                                                                    tvPrivacyAgreement, tvSetting, tvUserAgreement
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
        // Only reached when a lookup returned null, so id is the first missing view.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun initData() {
        // The loaded list arrives through getArticlesLiveData, which initView observes.
        viewModel.loadArticles()
    }

    override fun initListener() {
        // 我的规划
        binding.tvMineConsult.setOnDebouncedClickListener {
            // The plan page opens only for a logged-in user whose applyInfo exists with a non-zero
            // isApply. Null applyInfo or isApply of 0 shows a toast instead.
            runIfLoggedIn(mContext, false) {
                val info = AppRuntimeData.applyInfo
                if (info != null && info.isApply != 0) {
                    mContext.startActivity(Intent(mContext, MinePlanActivity::class.java).putExtras(bundleOf()))
                } else {
                    AppUtils.showToast("暂未报名")
                }
            }
        }

        // 用户协议
        binding.tvUserAgreement.setOnDebouncedClickListener {
            runIfLoggedIn(mContext, false) {
                // Both agreement entries take their URL from the same agreement response, with
                // this fragment passed as its owner, and differ only in which URL and title they
                // open.
                AppRuntimeData.obtainAgreementResponse(this@MineFragment) { response ->
                    AppUtils.openWebPage(mContext, response.userAgreementUrl, "用户协议")
                }
            }
        }

        // 隐私协议
        binding.tvPrivacyAgreement.setOnDebouncedClickListener {
            runIfLoggedIn(mContext, false) {
                AppRuntimeData.obtainAgreementResponse(this@MineFragment) { response ->
                    AppUtils.openWebPage(mContext, response.privacyAgreementUrl, "隐私协议")
                }
            }
        }

        // 设置
        binding.tvSetting.setOnDebouncedClickListener {
            // Settings and About open without a login check, unlike the other entries.
            mContext.startActivity(Intent(mContext, SettingActivity::class.java).putExtras(bundleOf()))
        }

        // 关于我们
        binding.tvAboutUs.setOnDebouncedClickListener {
            mContext.startActivity(Intent(mContext, AboutUsActivity::class.java).putExtras(bundleOf()))
        }

        // 横幅点击
        binding.ivBanner.setOnDebouncedClickListener {
            runIfLoggedIn(mContext, false) {
                // When applyInfo is null, the landing info passed on is null as well.
                handleLandingClick(mContext, AppRuntimeData.applyInfo?.landingPageInfo)
            }
        }

        // 客服
        binding.flCustomService.setOnDebouncedClickListener {
            runIfLoggedIn(mContext, false) {
                // Opens the customer service page only after the login check passes.
                jumpToCustomServicePage(mContext, null)
            }
        }
    }

    override fun onResume() {
        // This runs on every resume, so the avatar, nickname and banner are re-read from
        // UserSession and AppRuntimeData each time the page returns to the foreground.
        refreshUI()
        super.onResume()
    }

}
