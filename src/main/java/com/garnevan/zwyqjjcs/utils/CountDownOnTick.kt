package com.garnevan.zwyqjjcs.utils

/**
 * Passes the remaining time of the count down to [doOnTick].
 */
suspend fun onTickCount(time: Int, doOnTick: (Int) -> Unit) {
    // Runs doOnTick directly on the calling coroutine with the emitted value.
    doOnTick.invoke(time)
}
