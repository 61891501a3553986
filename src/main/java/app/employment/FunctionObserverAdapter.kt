package app.employment

import androidx.lifecycle.Observer
import c80.i_2
import kotlin.jvm.functions.Function1
import p70.b_2

class FunctionObserverAdapter(
        val function: Function1<*, *>,
        val ignored: Int
) : Observer<Any?>,
        i_2 {
    override fun getFunctionDelegate(): b_2<*> {
        return function
    }

    /**
     * Equality and hash follow the wrapped function, so two adapters around one function count as
     * the same observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is i_2 &&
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
