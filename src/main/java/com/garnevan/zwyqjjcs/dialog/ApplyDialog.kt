/*
 * Shows a bottom popup listing groups of options and styles its submit button from a given color.
 * On submit it checks that every group has a selection, then dismisses with the chosen field/id
 * pairs. onCreate reads buttonTitle, buttonColor, optionButtonColor and activity once, so they
 * must be set before it runs. The held activity drives both data loading and the survey event in
 * onDismiss, which is sent only when the dialog closes without a complete submission.
 */
package com.garnevan.zwyqjjcs.dialog

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.callback.PersonalInfoClickListener
import app.dialog.callback.SubmitDataRunnable
import com.garnevan.zwyqjjcs.R
import com.garnevan.zwyqjjcs.activity.ApplyActivity
import com.garnevan.zwyqjjcs.adapter.LandingPageAdapter
import com.garnevan.zwyqjjcs.base.BaseActivity
import media.codec.CodecRenderer
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.databinding.DialogApplyBinding
import com.garnevan.zwyqjjcs.utils.SurveyUtils
import com.lxj.xpopup.core.BottomPopupView
import app.feedback.AppUtils
import java.lang.ref.WeakReference
import app.view.disableFocus
import app.view.setClickableSpan
import app.view.setOnDebouncedClickListener

class ApplyDialog(context: Context) : BottomPopupView(context) {

    companion object {
        const val DIALOG_DEFAULT_VALUE = 0

        /**
         * Construction is passed to CodecRenderer with the same arguments.
         */
        fun createApplyDialog(
            activity: BaseActivity<*>,
            buttonTitle: String,
            buttonColor: String,
            optionButtonColor: String,
            landingPageId: Int
        ): ApplyDialog = CodecRenderer.createApplyDialog(activity, buttonTitle, buttonColor, optionButtonColor, landingPageId)
    }

    lateinit var binding: DialogApplyBinding
    /**
     * Set only when a submit click finds every group selected; onDismiss reads it to skip the
     * survey.
     */
    var allSelected: Boolean = false
    @JvmField
    var clickCount: Int = 0
    @JvmField
    var selectionCallback: ((List<Pair<String, Int>>, Int) -> Unit)? = null

    @JvmField
    var landingPageId: Int = DIALOG_DEFAULT_VALUE

    // 按钮标题、按钮颜色、选项按钮颜色
    @JvmField
    var buttonTitle: String = ""
    @JvmField
    var buttonColor: String = ""
    @JvmField
    var optionButtonColor: String = ""

    @JvmField
    var activity: WeakReference<BaseActivity<*>>? = null

    private val mApplyAdapter by lazy { LandingPageAdapter() }

    override fun onCreate() {

        clickCount = 1

        val rootView = getPopupImplView()

        // Use ViewBinding after inflation
        binding = DialogApplyBinding.bind(rootView)

        // 设置按钮标题文本
        binding.tvButton.text = buttonTitle

        // 解析按钮颜色
        val colorInt = AppUtils.parseColor(buttonColor)

        // 设置按钮背景色
        binding.slButton.setLayoutBackground(AppUtils.parseColor(buttonColor))

        // 计算亮度
        val r = android.graphics.Color.red(colorInt) * 0.299
        val g = android.graphics.Color.green(colorInt) * 0.587
        val b = android.graphics.Color.blue(colorInt) * 0.114
        // Channel-weighted sum scaled to 0..1: white gives 1, so 1 - 1 = 0 < 0.4 picks
        // color_333333, while black gives 0 and picks white. The switch happens once brightness
        // exceeds 0.6.
        val brightness = (r + g + b) / 255

        // 判断亮度并设置适当的颜色
        val colorResId = if (1 - brightness < 0.4) R.color.color_333333 else R.color.white
        val textColor = ContextCompat.getColor(context, colorResId)
        binding.tvButton.setTextColor(textColor)

        binding.slButton.setOnDebouncedClickListener {
            clickCount++
            // 查找第一个未选中任何选项的分组
            val gatherInfo = mApplyAdapter.items.firstOrNull { gatherInfo ->
                // 检查是否在 items 列表中有与 selectedId 匹配的 id
                gatherInfo.items?.none { item ->
                    item.id == gatherInfo.selectedId // 使用 'none' 代替 '!any'
                } ?: true  // items 为 null 时返回 true，表示没有选中项
            }
            // 如果找到的 gatherInfo 不为 null，则弹出 Toast 提示
            gatherInfo?.let { AppUtils.showToast("${it.title}未选中") } ?: run {
                // 所有分组均已选中，则继续处理
                allSelected = true
                // Reached only when no group lacks a selection; a group whose items list is null
                // counts as lacking one, so it blocks submission.
                val selectedIds = mApplyAdapter.items.map { gatherInfo ->
                        gatherInfo.field to gatherInfo.selectedId
                }
                // Each pair is a group's field with its selectedId, copied into an ArrayList for
                // SubmitDataRunnable.
                dismissWith(SubmitDataRunnable(this@ApplyDialog, ArrayList(selectedIds), 0))
            }
        }

        // 配置 RecyclerView 布局
        val layoutManager = LinearLayoutManager(context)

        // 设置 RecyclerView 的布局管理器、焦点和适配器
        binding.rvList.apply {
            this.layoutManager = layoutManager
            disableFocus()
            adapter = mApplyAdapter
        }

        // 设置适配器的选中颜色
        mApplyAdapter.selectedColor = optionButtonColor

        activity?.get()?.let {
            // 获取聚合信息并更新适配器
            AppRuntimeData.obtainGatherInfoList(it) { gatherInfoList ->
                // 将所有项目的 selectedId 重置为 -100
                gatherInfoList?.forEach {
                    // After this reset, a group counts as selected only once its selectedId
                    // matches one of its item ids.
                    it.selectedId = ApplyActivity.DEFAULT_POSITION
                }
                mApplyAdapter.submitList(gatherInfoList)
            }

            // 获取个人信息声明并设置协议文本
            val isShowPersonalStatement = AppRuntimeData.initConfig?.isShowPersonalStatement
            // A null or zero flag hides the statement; any other value fetches it.
            if (isShowPersonalStatement != null && isShowPersonalStatement != 0) {
                AppRuntimeData.obtainPersonalInfoStatementResponse(it) { responseData ->
                    val companyName = responseData?.companyName
                    if (!companyName.isNullOrEmpty()) {
                        binding.tvDesc.visibility = View.VISIBLE
                        val targetStr = "$companyName《个人信息保护声明》"
                        val agreement = "《个人信息保护声明》"
                        // The agreement title comes right after the company name, so startIndex
                        // equals the name's length; for example, a 2-character name gives 2.
                        val startIndex: Int = targetStr.indexOf(agreement)
                        binding.tvDesc.setClickableSpan(
                            targetStr,
                            startIndex..startIndex + 10,
                            AppUtils.parseColor(buttonColor),
                            PersonalInfoClickListener(this, responseData)
                        )
                    } else {
                        binding.tvDesc.visibility = View.GONE
                    }
                }
            } else {
                binding.tvDesc.visibility = View.GONE
            }
        }

    }

    override fun onDismiss() {
        // The event is sent only when the dialog closes without a full submission, so
        // sigin_success is always "0".
        if (!allSelected) {
            activity?.get()?.let {
                SurveyUtils.survey(
                    it,
                    "page_gather_info",
                    "event_gather_info_after",
                    "landing_page_id" to landingPageId,
                    "sigin_success" to "0",
                    "sigin_button" to clickCount,
                )
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_apply
    }


}
