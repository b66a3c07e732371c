/*
 * Forwards each LiveData value to a wrapped function, and makes equality and hash follow that
 * function so two wrappers of one function compare equal.
 */
package app.observer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 将 LiveData 的变化转发给函数的 Observer，相等性取决于所包装的函数。
 */
class FunctionObserver<T>(val function: (T) -> Unit, val kind: Int) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any observer that is a FunctionAdapter can match, not only this class.
        return other is Observer<*> && other is FunctionAdapter && function == other.getFunctionDelegate()// 这里要特别对待
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

}
