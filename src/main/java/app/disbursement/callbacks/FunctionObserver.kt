package app.disbursement.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapts a Kotlin function to a LiveData Observer; equality and hash go by the wrapped
 * function, so two wrappers of one function compare equal.
 */
class FunctionObserver(private val function: Function1<Any?, *>) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter delegating to the same function
     * instance.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter &&
            function == other.functionDelegate

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
