/*
 * Wraps a Kotlin function as a LiveData Observer that forwards each value to it; equality and hash
 * follow the wrapped function, so two wrappers of one lambda compare equal.
 */
package app.student.listeners

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserver<T : Any>(private val callback: (T) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(data: T) {
        callback(data)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?) =
        other is androidx.lifecycle.Observer<*> && other is FunctionAdapter
                && callback == other.getFunctionDelegate()

    override fun hashCode() = callback.hashCode()

}
