/*
 * Wraps a function as a LiveData Observer. equals and hashCode follow the wrapped function, so two
 * wrappers of equal functions compare equal.
 */
package app.employment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun equals(other: Any?): Boolean {
    return if (other is Observer<*> && other is FunctionAdapter) function == other.getFunctionDelegate() else false
  }

  override fun hashCode(): Int = function.hashCode()

  override fun onChanged(value: T) = function(value)
}
