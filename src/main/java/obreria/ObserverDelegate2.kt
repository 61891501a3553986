/*
 * Adapts a (T) -> Unit function to Observer, forwarding every value to it, so two wrappers of one
 * function compare equal and hash alike.
 */
package obreria

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverDelegate2<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
