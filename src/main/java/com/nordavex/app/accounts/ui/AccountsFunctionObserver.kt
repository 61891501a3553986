/*
 * Adapts a plain function into a LiveData Observer, so a lambda can be passed to observe. Equality
 * compares the wrapped functions of any other observer that is also a FunctionAdapter, so two
 * wrappers around the same function count as equal, and hashCode follows the function to match.
 */
package com.nordavex.app.accounts.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class AccountsFunctionObserver<T>(private val function: (T) -> Unit) :
        Observer<T>,
        FunctionAdapter {

    override fun equals(other: Any?): Boolean {

        return if (other is Observer<*> && other is FunctionAdapter) {
            this.functionDelegate == other.functionDelegate
        } else false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }


    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(data: T) {
        function.invoke(data)
    }

}
