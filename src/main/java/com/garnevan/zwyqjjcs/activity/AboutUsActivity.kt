/*
 * Builds the about screen. createBinding inflates the layout and checks each required child view
 * in turn, then wraps the found views in a binding. initView fills in the name and version texts
 * and shows or hides sections depending on the device. initListener connects two tappable texts
 * that open further screens. Both initView and initListener read from binding, so they rely on
 * createBinding having returned normally.
 */
package com.garnevan.zwyqjjcs.activity

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.resource.ResourceIds
import app.resource.ViewIds
import app.view.ViewUtils
import com.garnevan.zwyqjjcs.base.BaseActivity
import com.garnevan.zwyqjjcs.config.AppConfigurator
import com.garnevan.zwyqjjcs.databinding.ActivityAboutUsBinding
import com.garnevan.zwyqjjcs.widget.TitleBar
import com.lihang.ShadowLayout
import util.StringUtils

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>() {
    /**
     * Each lookup first stores its ID in id, so when a lookup fails id still names that view. For
     * example, if titleBar is absent, id holds ViewIds.titleBar and the exception reports that
     * view's resource name. The logo and title bar are only checked for presence and are not
     * passed to the binding.
     */
    override fun createBinding(): ViewBinding {
        // The layout is inflated with no parent and attachToRoot set to false, so the root comes
        // back detached. The later cast requires the layout's root to be a ConstraintLayout.
        val view = layoutInflater.inflate(ResourceIds.activity_about_us, null, false)
        var id = ViewIds.ivLogo
        if (ViewBindings.findChildViewById<AppCompatImageView>(view, id) != null) {
            id = ViewIds.slPanel
            val slPanel = ViewBindings.findChildViewById<ShadowLayout>(view, id)
            if (slPanel != null) {
                id = ViewIds.titleBar
                if (ViewBindings.findChildViewById<TitleBar>(view, id) != null) {
                    id = ViewIds.tvAppName
                    val tvAppName = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                    if (tvAppName != null) {
                        id = ViewIds.tvFeedbackMail
                        val tvFeedbackMail = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                        if (tvFeedbackMail != null) {
                            id = ViewIds.tvFilingNumberLink
                            val tvFilingNumberLink = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                            if (tvFilingNumberLink != null) {
                                id = ViewIds.tvServiceContent
                                val tvServiceContent = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                if (tvServiceContent != null) {
                                    id = ViewIds.tvServiceTerm
                                    val tvServiceTerm = ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                    if (tvServiceTerm != null) {
                                        id = ViewIds.tvVersionName
                                        val tvVersionName =
                                            ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                        if (tvVersionName != null) {
                                            id = ViewIds.tvXiaoMiFilingNumber
                                            val tvXiaoMiFilingNumber =
                                                ViewBindings.findChildViewById<AppCompatTextView>(view, id)
                                            if (tvXiaoMiFilingNumber != null) {
                                                return ActivityAboutUsBinding(
                                                    view as ConstraintLayout, slPanel, tvAppName,
                                                    tvFeedbackMail, tvFilingNumberLink, tvServiceContent,
                                                    tvServiceTerm, tvVersionName, tvXiaoMiFilingNumber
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
        // Reached only when one of the lookups returned null. getResourceName turns the numeric ID
        // into a readable name for the message.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun initView() {
        // Starts empty, so the name text shows an empty string if the configuration, package
        // manager or metadata lookup fails or finds nothing.
        var appName = ""
        try {
            // The "application" configuration entry must be a Context. Any other value makes this
            // cast throw, and the catch below absorbs the exception.
            val context = AppConfigurator.getConfiguration("application") as Context
            val manager: PackageManager? = context.packageManager
            val appInfo = manager?.getApplicationInfo(
                (AppConfigurator.getConfiguration("application") as Context).packageName,
                PackageManager.GET_META_DATA
            )
            // metaData is null when the manifest declares no meta-data entries, so this guard
            // skips the lookup instead of dereferencing null.
            if (appInfo?.metaData != null) {
                val name = appInfo.metaData.getString("APP_NAME")
                if (name != null) {
                    appName = name
                }
            }
        } catch (e: Exception) {
            // Failures are only printed, and the screen still renders with the empty name.
            e.printStackTrace()
        }
        binding.tvAppName.text = appName
        binding.tvVersionName.text = "V1.0.1"

        // Brand-specific sections are only shown on the matching devices
        val isOppo = StringUtils.isBrand("oppo")
        val isXiaomi = StringUtils.isBrand("xiaomi")
        // The panel and the feedback text share the first flag, while the filing-number text and
        // link share the second. A device matching neither check gets false passed for all four
        // views.
        ViewUtils.setVisible(binding.slPanel, isOppo)
        ViewUtils.setVisible(binding.tvFeedbackMail, isOppo)
        // The text is assigned on every device, but the visibility call that follows depends on
        // the second brand check.
        binding.tvXiaoMiFilingNumber.text = "APP备案编号：渝ICP备2023000783号-7A"
        ViewUtils.setVisible(binding.tvXiaoMiFilingNumber, isXiaomi)
        ViewUtils.setVisible(binding.tvFilingNumberLink, isXiaomi)
    }


    override fun initListener() {

        // Both handlers start their screen with an empty bundle, so no extras are passed along.
        ViewUtils.setOnDebouncedClickListener(binding.tvServiceContent) {
            val bundle = bundleOf()
            startActivity(Intent(this, ServiceContentActivity::class.java).putExtras(bundle))
        }
        ViewUtils.setOnDebouncedClickListener(binding.tvServiceTerm) {
            val bundle = bundleOf()
            startActivity(Intent(this, ServiceTermActivity::class.java).putExtras(bundle))
        }

    }
}
