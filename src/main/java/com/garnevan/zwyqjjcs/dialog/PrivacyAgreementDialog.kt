/*
 * Bottom popup showing the privacy agreement, with two link texts and cancel/agree buttons. Each
 * link tap uses the top activity on the stack. It obtains the agreement response for that activity
 * and opens the matching URL in a web page. Cancel and agree each set a PrivacyDialogRunnable
 * before dismissing, carrying 0 for cancel and 1 for agree.
 */
package com.garnevan.zwyqjjcs.dialog

import app.feedback.AppUtils
import app.dialog.callback.PrivacyDialogRunnable
import app.view.setOnDebouncedClickListener
import android.content.Context
import com.garnevan.zwyqjjcs.R
import com.garnevan.zwyqjjcs.base.BaseActivity
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.databinding.DialogPrivacyAgreementBinding
import com.garnevan.zwyqjjcs.utils.ActivityStackHelper
import com.lxj.xpopup.core.BottomPopupView

class PrivacyAgreementDialog constructor(context: Context) : BottomPopupView(context) {

    var onCancel: (() -> Unit)? = null

    var onConfirm: (() -> Unit)? = null

    lateinit var mBinding: DialogPrivacyAgreementBinding

    companion object {
        const val defaultPosition = 0
    }

    override fun onCreate() {
        // Must run before any click listener is attached through mBinding.
        mBinding = DialogPrivacyAgreementBinding.bind(popupImplView)
        mBinding.tv4.setOnDebouncedClickListener {
            // The URL is opened only inside the callback, after the agreement response is
            // delivered for the current top activity.
            ActivityStackHelper.withTopActivity(
                    { activity: BaseActivity<*> ->
                        AppRuntimeData.obtainAgreementResponse(activity) { agreement ->
                            AppUtils.openWebPage(
                                    activity,
                                    agreement.userAgreementUrl,
                                    "用户协议"
                            )
                        }
                    })
        }
        
        // Same flow as the user agreement link, but opens privacyAgreementUrl.
        mBinding.tv7.setOnDebouncedClickListener {
            ActivityStackHelper.withTopActivity(
                    { activity: BaseActivity<*> ->
                        AppRuntimeData.obtainAgreementResponse(activity) { agreement ->
                            AppUtils.openWebPage(
                                    activity,
                                    agreement.privacyAgreementUrl,
                                    "隐私协议"
                            )
                        }
                    })
        }
        
        /** 点击取消  */
        mBinding.slCancel.setOnDebouncedClickListener {
            // Code 0 marks refusal. It is assigned before dismiss() so the runnable is in place
            // when the popup closes.
            dismissWithRunnable = PrivacyDialogRunnable(
                    this,
                    0
            )
            dismiss()
        }
        
        /** 点击同意  */
        mBinding.slConfirm.setOnDebouncedClickListener {
            // Code 1 marks acceptance, set before dismiss() for the same reason.
            dismissWithRunnable = PrivacyDialogRunnable(
                    this,
                    1
            )
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_agreement
    }
}
