/*
 * Holds process-wide values in one string-keyed map created on first use. getConfiguration casts
 * without a check, so a wrong type fails only where the caller uses the value.
 */
package com.garnevan.zwyqjjcs.config

import androidx.collection.ArrayMap

/**
 * Shared globals of the app, filled by App.onCreate: "application" (the application Context) and
 * "handler" (a Handler on the main looper).
 */
class AppConfigurator {
    companion object {
        @JvmField
        val globals: Lazy<ArrayMap<String, Any>> = lazy { ArrayMap<String, Any>() }

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> getConfiguration(key: String): T = globals.value[key] as T
    }
}
