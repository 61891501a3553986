/*
 * Adapts a plain lambda to a LiveData Observer, forwarding each value to it.
 */
package app.employment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver2<T>(
    private val callback: (T) -> Unit
) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = callback(t)

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * Two wrappers around the same lambda compare equal and hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && callback == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = callback.hashCode()
}
