package com.garnevan.zwyqjjcs.utils

import com.garnevan.zwyqjjcs.base.BaseActivity
import com.garnevan.zwyqjjcs.ext.jumpToCustomServicePage

/**
 * Opens the custom service page of [pageType] from the given activity.
 */
class JumpToCustomServicePageAction(private val pageType: Int) : (BaseActivity<*>) -> Unit {
    /**
     * Holds pageType so the jump can be passed around as a function and run later.
     */
    override fun invoke(currentActivity: BaseActivity<*>) {
        jumpToCustomServicePage(currentActivity, pageType)
    }
}
