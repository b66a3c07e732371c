/*
 * Lazily creates one shared map from string keys to string lists.
 */
package com.garnevan.zwyqjjcs.config

import androidx.collection.ArrayMap

internal class YuQiAppConfigurator {
    companion object {
        val YU_QI_APP_CONFIGS by lazy { ArrayMap<String, List<String>>() }
    }
}
