/*
 * Adapts a Kotlin function to a LiveData Observer. It takes equality and hash from the wrapped
 * function, so a new wrapper compares equal to one already made around it.
 */
package app.livedata2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<P>(private val function: ((P) -> Unit)) : Observer<P>,
    FunctionAdapter {
    override fun onChanged(value: P) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*>) {
            if (other is FunctionAdapter) {
                // Only FunctionAdapter observers can match, and only when their delegates are
                // equal.
                function == other.functionDelegate
            } else false
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
