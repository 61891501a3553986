package y2

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyInputModifierNode

class KeyInputNode(
    var k: ((KeyEvent) -> Boolean)?
) : Modifier.Node(), KeyInputModifierNode {
    /**
     * l starts unset, so onPreKeyEvent returns false until it is assigned.
     */
    var l: ((KeyEvent) -> Boolean)? = null

    // Passes the event to k; false when k is not set.
    override fun onKeyEvent(event: KeyEvent): Boolean {
        return k?.invoke(event) ?: false
    }

    // Passes the event to l; false when l is not set.
    override fun onPreKeyEvent(event: KeyEvent): Boolean {
        return l?.invoke(event) ?: false
    }
}
