/*
 * Wraps a Kotlin function as a LiveData Observer that passes every value on to it. Equality and
 * hashing use the wrapped function, so wrappers of equal functions match.
 */
package app.scholarship.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SwitchingFunctionObserver<T>(private val function: Function1<T, Unit>, private val kind: Int) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
