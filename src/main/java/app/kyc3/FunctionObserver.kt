/*
 * Wraps a (T?) -> Unit function as a LiveData Observer. Equality and hash come from the wrapped
 * function, so two adapters around the same function compare equal and either one can stand for
 * the other when an observer is removed.
 */
package app.kyc3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

public class FunctionObserver<T>(private val function: (T?) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onChanged(params: T) {
        function.invoke(params)
    }

    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
