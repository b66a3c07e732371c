package com.garnevan.zwyqjjcs.ext

import android.app.Activity
import kotlin.jvm.functions.Function0

class SerializableExtraCallback(
    private val activity: Activity,
    private val defaultValue: Function0
) : Function0 {
    private val extraName = "EXTRA_LANDING_PAGE_BEAN"
    /**
     * defaultValue runs only when the intent or the extra is missing.
     */
    override fun invoke(): Any? {
        val intent = activity.intent
        return intent?.getSerializableExtra(extraName) ?: defaultValue.invoke()
    }
}
