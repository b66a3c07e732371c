/*
 * Reads the serializable EXTRA_LANDING_PAGE_BEAN extra from the activity's current intent on each
 * call. defaultValue is built only when the intent or the extra is missing.
 */
package com.garnevan.zwyqjjcs.ext

import android.app.Activity
class SerializableExtraCallback<T>(
    private val activity: Activity,
    private val defaultValue: () -> T
) : () -> T {
    private val extraName = "EXTRA_LANDING_PAGE_BEAN"
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        val intent = activity.intent
        return intent?.getSerializableExtra(extraName) as T? ?: defaultValue.invoke()
    }
}
