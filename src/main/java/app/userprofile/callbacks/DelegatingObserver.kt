/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each value to it. Equality and
 * hash come from the wrapped function, so two wrappers around the same function compare equal.
 */
package app.userprofile.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that delegates onChanged to a Function1<T, Unit>.
 */
class DelegatingObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(it: T) {
        function.invoke(it)
    }
}
