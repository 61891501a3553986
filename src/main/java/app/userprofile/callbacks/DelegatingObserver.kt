package app.userprofile.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that delegates onChanged to a Function1<Any?, Unit>.
 */
class DelegatingObserver(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    /**
     * Wrappers around the same function are equal and hash alike, so a second wrapper is treated
     * as the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override val functionDelegate: Function<*> get() = function

    override fun onChanged(it: Any?) {
        function.invoke(it)
    }
}
