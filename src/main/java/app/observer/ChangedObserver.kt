/*
 * Wraps a Kotlin lambda as a LiveData Observer that passes each value, null included, to the
 * lambda.
 */
package app.observer

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ChangedObserver<T>(
    @JvmField
    val function: kotlin.Function1<T?, Unit>
) : Observer<T?>, FunctionAdapter {

    override fun onChanged(t: T?) {
        function.invoke(t)
    }

    override fun equals(other: kotlin.Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter wrapping an equal function, so two
        // wrappers of one lambda match.
        return other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate
    }

    override fun hashCode(): kotlin.Int {
        // Hashes the function alone, keeping hashCode consistent with equals.
        return function.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> =
        function
}
