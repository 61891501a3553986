/*
 * Adapts a function into a LiveData Observer whose equals and hashCode follow the wrapped
 * function, so two wrappers of one function compare equal.
 */
package app.scholarship.observer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T : Any?>(
    private val function: (T?) -> Unit
) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?) = other is Observer<*> &&
            other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode() = function.hashCode()

}
