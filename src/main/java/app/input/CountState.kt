/*
 * Wraps a count input in Compose state and exposes its integer value as the CountProvider count.
 */
package app.input

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CountState(count: InputSource, val validator: (InputSource) -> Boolean) : CountProvider {
    val stateHolder: MutableState<InputSource> = mutableStateOf(count)

    /**
     * Reading through stateHolder means Compose readers of count are notified when the holder's
     * value is replaced.
     */
    override val count: Int
        get() = stateHolder.value.value
}
