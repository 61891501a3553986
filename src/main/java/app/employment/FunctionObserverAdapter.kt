/*
 * Wraps a Function1 so it can be registered as a LiveData Observer. Each emitted value is
 * forwarded to the function unchanged.
 */
package app.employment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import kotlin.jvm.functions.Function1
import kotlin.Function

class FunctionObserverAdapter(
        val function: Function1<*, *>,
        val ignored: Int
) : Observer<Any?>,
        FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Two wrappers of the same function compare equal, so lookups and removals keyed by observer
     * treat them as one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(t: Any?) {
        @Suppress("UNCHECKED_CAST")
        val callback = function as Function1<Any?, Any?>
        callback.invoke(t)
    }
}
