package com.garnevan.zwyqjjcs.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits [second] down to 0, one value per second.
 */
suspend fun FlowCollector<Int>.countDownFlow(second: Int) {
    var time = second
    // Emits second + 1 values: 3 gives 3, 2, 1, 0. A negative value emits nothing.
    while (time >= 0) {
        emit(time)
        time--
        delay(1000)
    }
}
