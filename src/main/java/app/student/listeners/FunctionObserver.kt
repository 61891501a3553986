package app.student.listeners

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards every change to a function and compares equal by that function.
class FunctionObserver<T>(private val fun_: (T?) -> Unit) : Observer<T>,
    FunctionAdapter {

    override fun onChanged(value: T) {
        fun_.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        // Any FunctionAdapter observer wrapping the same function compares equal, so a fresh
        // wrapper matches an existing one.
        return other is Observer<*> && other is FunctionAdapter && fun_ == (other as FunctionAdapter).functionDelegate
    }

    /**
     * Hashes the function to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return fun_.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = fun_
}
