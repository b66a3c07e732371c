package com.garnevan.zwyqjjcs.utils

import java.util.Stack

/**
 * Creates the stack that holds the open activities.
 */
object ActivityStackFactory : () -> Any {
    /**
     * Every call returns a new, empty stack typed as Any, so callers must cast it.
     */
    override fun invoke(): Any {
        return Stack<Any>()
    }
}
