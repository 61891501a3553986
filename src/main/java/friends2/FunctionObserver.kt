package friends2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Wraps a plain function so it can be registered as a LiveData observer.
class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equality follows the wrapped function, so two wrappers around one function count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return (other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.functionDelegate)
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
