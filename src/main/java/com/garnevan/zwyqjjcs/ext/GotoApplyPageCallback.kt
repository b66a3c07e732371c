/*
 * Decides where a tap leads for one landing page bean, reading the shared AppRuntimeData.applyInfo
 * each time it runs. A non-zero isApply hands off to handleLandingClick. Otherwise, an isLdy of 1
 * opens the intent from LandingPageIntents, and any other value, including missing applyInfo,
 * opens ApplyActivity with the bean as an extra.
 */
package com.garnevan.zwyqjjcs.ext

import android.content.Intent
import androidx.core.os.bundleOf
import app.observer.LandingPageIntents
import com.garnevan.zwyqjjcs.activity.ApplyActivity
import com.garnevan.zwyqjjcs.base.BaseActivity
import com.garnevan.zwyqjjcs.config.AppRuntimeData
import com.garnevan.zwyqjjcs.entity.LandingPageBean

class GotoApplyPageCallback(
    private val activity: BaseActivity<*>,
    private val bean: LandingPageBean
) : () -> Unit {
    override fun invoke() {
        val applyInfo = AppRuntimeData.applyInfo
        val isLdy = applyInfo?.isLdy ?: 0
        if (applyInfo != null && applyInfo.isApply != 0) {
            handleLandingClick(activity, bean)
        } else {
            if (isLdy == 1) {
                LandingPageIntents.createLandingPageIntent(
                    activity,
                    bean,
                    null,
                    4
                )?.let {
                    // Nothing starts when no intent is returned.
                    activity.startActivity(it)
                }
            } else {
                val bundle = bundleOf("EXTRA_LANDING_PAGE_BEAN" to bean)
                val intent = Intent(activity, ApplyActivity::class.java)
                intent.putExtras(bundle)
                activity.startActivity(intent)
            }
        }
    }
}
