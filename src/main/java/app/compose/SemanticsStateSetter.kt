/*
 * Reusable semantics block that writes one fixed toggleable state (on, off or indeterminate) onto
 * an element.
 */
package app.compose

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.toggleableState
import androidx.compose.ui.state.ToggleableState

internal class SemanticsStateSetter(private val state: ToggleableState) :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.toggleableState = state
    }
}
