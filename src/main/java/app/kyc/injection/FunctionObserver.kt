/*
 * Adapts a plain function into a LiveData Observer. It counts as equal to any Observer that is
 * also a FunctionAdapter wrapping an equal function, and its hashCode comes from that same
 * function.
 */
package app.kyc.injection

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val handler: (value: Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) = handler(value)

    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                handler == other.functionDelegate
    }

    override fun hashCode(): Int = handler.hashCode()

    override fun getFunctionDelegate(): Function<*> = handler
}
