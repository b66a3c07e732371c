/*
 * Fills a plan page from the logged-in account and the gathered answers, and wires two buttons.
 * The second button is only visible when the account's jumpFlag is 1. When clicked, it reloads the
 * user info and opens either the returned customer link or a WeChat mini program chosen by course
 * id.
 */
package com.garnevan.zwyqjjcs.activity

import android.text.TextUtils
import androidx.viewbinding.ViewBinding
import app.view.setOnDebouncedClickListener
import app.view.setVisible
import app.web.WebLauncher
import com.garnevan.zwyqjjcs.base.BaseActivity
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.databinding.ActivityMinePlanBinding
import com.garnevan.zwyqjjcs.ext.jumpToCustomServicePage
import com.garnevan.zwyqjjcs.utils.WeChatUtils
import session.UserSession

class MinePlanActivity : BaseActivity<ActivityMinePlanBinding>() {

    override fun createBinding(): ViewBinding {
        return ActivityMinePlanBinding.inflate(layoutInflater)
    }

    override fun initView() {
        val account = UserSession.account
        // A missing account or applyInfo counts as jumpFlag 0, which hides the second button.
        val jumpFlag = account?.applyInfo?.jumpFlag ?: 0
        binding.slButton2.setVisible(jumpFlag == 1)

        // For each of the two field keys, the first matching entry is taken, then its item whose
        // id equals selectedId, and that item's name is shown. A null list, missing entry or
        // missing match leaves the value empty. Plain let rather than ?.let means the label is
        // always written, even with an empty value.
        AppRuntimeData.obtainGatherInfoList(this) { list ->
            list?.firstOrNull { it.field == "zhaiwu_leixing" }.let {
                val valueStr: String =
                    it?.items?.firstOrNull { item -> it.selectedId == item.id }?.name ?: ""
                binding.tvDesc1.text = "逾期类型：${valueStr}"
            }
            list?.firstOrNull { it.field == "zhaiwu_monney" }.let {
                val valueStr: String =
                    it?.items?.firstOrNull { item -> it.selectedId == item.id }?.name ?: ""
                binding.tvDesc2.text = "逾期金额：${valueStr}"
            }
        }
    }

    override fun initListener() {
        binding.slButton1.setOnDebouncedClickListener {
            jumpToCustomServicePage(this, null)
        }
        binding.slButton2.setOnDebouncedClickListener {
            AppRuntimeData.fetchUserInfo(this, true, { response ->
                val customerLink = response?.applyInfo?.customerLink ?: ""
                // A non-empty link wins. Otherwise the course id, or 0 when the response or
                // applyInfo is null, goes to the mini program launcher.
                if (!TextUtils.isEmpty(customerLink)) {
                    WebLauncher.openLink(this, customerLink)
                } else {
                    val courseId = response?.applyInfo?.courseId ?: 0
                    WeChatUtils.launchMiniProgram(courseId)
                }
            }, null)
        }
    }
}
