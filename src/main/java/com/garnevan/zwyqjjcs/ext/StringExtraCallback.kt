/*
 * Returns the EXTRA_CONTENT string from the activity's current intent on each call, or
 * defaultValue when the intent or the extra is absent.
 */
package com.garnevan.zwyqjjcs.ext

import android.app.Activity
class StringExtraCallback(
    private val activity: Activity,
    private val defaultValue: String
) : () -> String {
    private val extraName = "EXTRA_CONTENT"
    override fun invoke(): String {
        val intent = activity.intent
        return intent?.getStringExtra(extraName) ?: defaultValue
    }
}
