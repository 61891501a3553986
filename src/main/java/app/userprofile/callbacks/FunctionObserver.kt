package app.userprofile.callbacks

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Observer that wraps a Function1<Any?, Unit> callback.
 * Implements FunctionAdapter for equality and hashCode based on the function delegate.
 */
class FunctionObserver(
    private val function: Function1<Any?, Unit>,
    private val type: Int
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any Observer that also is a FunctionAdapter over the same function is equal, so another
     * wrapper can remove it. type is left out of equality and hashCode.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun onChanged(it: Any?) {
        function.invoke(it)
    }

}
