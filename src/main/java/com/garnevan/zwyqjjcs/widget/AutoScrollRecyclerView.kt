/*
 * Keeps a list drifting sideways without user input: start launches a flow in the given lifecycle
 * scope that scrolls 20 px horizontally every 100 ms, and stop ends it. The scrolling flag and
 * scrollJob are shared by both methods, and start cancels any earlier job first, so repeated calls
 * leave a single ticker running.
 */
package com.garnevan.zwyqjjcs.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AutoScrollRecyclerView(context: Context, attrs: AttributeSet?) :
    RecyclerView(context, attrs, 0) {
    // Touch events are not handled; the list only moves by auto scrolling
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    private var scrolling = false
    private var scrollJob: Job? = null

    fun start(scope: LifecycleCoroutineScope) {
        adapter?.run {
            // With no adapter or no items, nothing changes and any earlier job keeps its state.
            if (itemCount > 0) {
                scrolling = true
                scrollJob?.cancel()
                // Ticks every 100 ms while scrolling is on
                val flow = flow {
                    while (scrolling) {
                        emit(Unit)
                        delay(100)
                    }
                }.flowOn(Dispatchers.Main)

                // At 20 px per 100 ms tick the list moves about 200 px per second, until stop runs
                // or the scope is cancelled.
                scrollJob = flow.onEach { smoothScrollBy(20, 0) }
                    .launchIn(scope)
            }
        }
    }

    fun stop() {
        scrolling = false
        scrollJob?.cancel()
        scrollJob = null
    }
}
