/*
 * JvmName makes Java see these as AccountExtension methods. Each wrapper passes its arguments
 * unchanged to the same-named function of AccountExtensionKt and adds no logic of its own.
 */
@file:JvmName("AccountExtension")

package com.garnevan.zwyqjjcs.ext

import com.garnevan.zwyqjjcs.base.BaseActivity
import com.garnevan.zwyqjjcs.entity.LandingPageBean

/** The top-level forms of [AccountExtensionKt] for Kotlin callers. */
fun gotoApplyPage(baseActivity: BaseActivity<*>, landingPageBean: LandingPageBean?) =
    AccountExtensionKt.gotoApplyPage(baseActivity, landingPageBean)

/**
 * Returns exactly what AccountExtensionKt.runIfLoggedIn returns; the wrapper makes no login check
 * of its own.
 */
fun runIfLoggedIn(baseActivity: BaseActivity<*>, finishCurrent: Boolean, callback: () -> Unit): Boolean =
    AccountExtensionKt.runIfLoggedIn(baseActivity, finishCurrent, callback)

fun handleLandingClick(baseActivity: BaseActivity<*>, landingPageBean: LandingPageBean?) =
    AccountExtensionKt.handleLandingClick(baseActivity, landingPageBean)

fun gotoLogin(baseActivity: BaseActivity<*>, finishCurrent: Boolean) =
    AccountExtensionKt.gotoLogin(baseActivity, finishCurrent)

fun jumpToCustomServicePage(baseActivity: BaseActivity<*>, courseId: Int?) =
    AccountExtensionKt.jumpToCustomServicePage(baseActivity, courseId)
