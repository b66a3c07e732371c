/*
 * Centered popup that lists option groups through LandingPageAdapter and submits the chosen ids
 * when its main button is pressed. The caller sets buttonTitle, buttonColor and optionButtonColor
 * before the popup is shown, because onCreate reads them once. The main button checks that every
 * group holds a valid selection. If one does not, it shows a toast naming that group. If all do,
 * it hands field/selectedId pairs to SubmitDataRunnable and dismisses.
 */
package com.garnevan.zwyqjjcs.dialog

import app.feedback.AppUtils
import app.dialog.callback.SubmitDataRunnable
import display.ScreenUtils
import app.view.configureItemAnimator
import app.view.setOnDebouncedClickListener
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import com.garnevan.zwyqjjcs.R
import com.garnevan.zwyqjjcs.adapter.LandingPageAdapter
import com.garnevan.zwyqjjcs.base.BaseActivity
import com.garnevan.zwyqjjcs.databinding.DialogLandingPageBinding
import com.lxj.xpopup.core.CenterPopupView
import java.lang.ref.WeakReference

class LandingPageDialog constructor(context: Context) : CenterPopupView(context) {

    lateinit var mBinding: DialogLandingPageBinding

    // 按钮标题、按钮颜色、选项按钮颜色
    @JvmField
    var buttonTitle: String? = null
    @JvmField
    var buttonColor: String? = null
    @JvmField
    var optionButtonColor: String? = null

    // Keep the adapter instance
    private val mLandingPageAdapter: LandingPageAdapter = LandingPageAdapter()

    override fun onCreate() {

        // Must run before any mBinding access.
        mBinding = DialogLandingPageBinding.bind(popupImplView)

        mBinding.ivClose.setOnDebouncedClickListener {
            dismiss()
        }

        mBinding.tvButton.text = buttonTitle

        mBinding.slButton.setLayoutBackground(
                AppUtils.parseColor(buttonColor)
        )

        mBinding.slButton.setOnDebouncedClickListener {
            // First group whose selected id matches none of its items
            var unselectedGroup = mLandingPageAdapter.items.find {
                it.items?.find { item ->
                    item.id == it.selectedId
                } == null
            }

            if (unselectedGroup == null) {
                // One field/selectedId pair per group, in adapter order.
                val selectedIds = mLandingPageAdapter.items.map { item ->
                    Pair(item.field, item.selectedId)
                }
                // Set before dismiss() so the submit runnable is attached when the popup closes.
                dismissWithRunnable = SubmitDataRunnable(
                        this@LandingPageDialog,
                        ArrayList(selectedIds),
                        1
                )
                dismiss()
                return@setOnDebouncedClickListener
            }
            // Only the first failing group is reported.
            AppUtils.showToast(unselectedGroup.title + "未选中")
        }

        mBinding.rvList.layoutManager = LinearLayoutManager(context)
        mBinding.rvList.configureItemAnimator()
        mBinding.rvList.adapter = mLandingPageAdapter
        // The force-unwrap throws if optionButtonColor was not set before onCreate.
        mLandingPageAdapter.selectedColor = optionButtonColor!!
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_landing_page
    }

    fun getActivityRef(): WeakReference<BaseActivity<*>>? {
        return null
    }

    fun getButtonTitle(): String? {
        return buttonTitle
    }

    fun getButtonColor(): String? {
        return buttonColor
    }

    fun getOptionButtonColor(): String? {
        return optionButtonColor
    }

    /**
     * Lets the popup grow to the full screen width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context)
    }

}
