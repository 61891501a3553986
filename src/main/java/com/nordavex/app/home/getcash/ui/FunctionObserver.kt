/*
 * Adapts a plain function to LiveData's Observer, with equality based on the wrapped function.
 */
package com.nordavex.app.home.getcash.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.Function

/** Observer that forwards every change to the wrapped function. */
class FunctionObserver(
    val function: (Any?) -> Any?
) : Observer<Any?>, FunctionAdapter {

    override fun equals(other: Any?): Boolean {
        // Any observer that is also a FunctionAdapter with the same delegate is equal, so two
        // wrappers of one function compare equal.
        return if (other is Observer<*> && other is FunctionAdapter) {
            function == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
