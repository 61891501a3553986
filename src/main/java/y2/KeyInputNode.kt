package y2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

class KeyInputNode(
    var onEvent: ((KeyEvent) -> Boolean)?
) : Modifier.Node(), KeyInputModifierNode {
    /**
     * onPreEvent starts unset, so onPreKeyEvent returns false until it is assigned.
     */
    var onPreEvent: ((KeyEvent) -> Boolean)? = null

    // Passes the event to onEvent; false when onEvent is not set.
    override fun onKeyEvent(event: KeyEvent): Boolean {
        return onEvent?.invoke(event) ?: false
    }

    // Passes the event to onPreEvent; false when onPreEvent is not set.
    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return onPreEvent?.invoke(event) ?: false
    }
}
