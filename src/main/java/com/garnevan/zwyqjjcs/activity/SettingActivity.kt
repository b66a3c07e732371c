/*
 * Settings screen with two debounced click handlers, set up in initListener: one moves on to the
 * account-cancellation confirmation screen, the other logs the user out.
 */
package com.garnevan.zwyqjjcs.activity

import android.content.Intent
import androidx.core.os.bundleOf
import app.feedback.AppUtils
import session.UserSession
import app.view.setOnDebouncedClickListener
import com.garnevan.zwyqjjcs.base.BaseViewModelActivity
import com.garnevan.zwyqjjcs.databinding.ActivitySettingBinding
import com.garnevan.zwyqjjcs.ext.gotoLogin
import com.garnevan.zwyqjjcs.viewmodel.SettingViewModel

/**
 * 设置页面
 * */
class SettingActivity : BaseViewModelActivity<ActivitySettingBinding, SettingViewModel>() {

    override fun createBinding(): ActivitySettingBinding {
        return ActivitySettingBinding.inflate(layoutInflater)
    }

    override fun initListener() {
        binding.tvCancelAccount.setOnDebouncedClickListener {
            // finish() right after starting the confirmation screen takes this screen off the back
            // stack, so backing out of the confirmation does not return here.
            startActivity(Intent(this, LogoffConfirmActivity::class.java).putExtras(bundleOf()))
            finish()
        }
        binding.tvLogout.setOnDebouncedClickListener {
            // The success toast is shown before UserSession.clear() and gotoLogin run, without
            // waiting on either of them.
            AppUtils.showToast("退出登录成功")
            UserSession.clear()
            gotoLogin(this, true)
        }
    }

    override fun initView() {

    }
}
