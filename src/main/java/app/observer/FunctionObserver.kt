/*
 * Wraps a Kotlin lambda as a LiveData Observer that hands each emitted value, null included, to
 * that lambda.
 */
package app.observer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    @JvmField
    val function: kotlin.Function1<T?, Unit>
) : Observer<T?>, FunctionAdapter {

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    override fun equals(other: kotlin.Any?): Boolean {
        // Compares by wrapped function: another Observer that is a FunctionAdapter with an equal
        // delegate counts as equal.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): kotlin.Int {
        // Uses the function's hash so equal wrappers hash alike.
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> =
        function
}
