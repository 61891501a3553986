/*
 * Builds a selectable element from two Compose modifiers. The clickable part handles taps, enabled
 * state, role and indication. The semantics part reports whether the element is selected.
 */
package app.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics

fun Modifier.selectable(
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    enabled: Boolean = true,
    role: Role? = null,
    onClick: () -> Unit
) = inspectable(inspectorInfo = NoInspectorInfo) {
    Modifier
        .clickable(
            indication = indication,
            interactionSource = interactionSource,
            enabled = enabled,
            role = role,
            onClick = onClick
        )
        .semantics(mergeDescendants = false) {
            // The flag only mirrors the argument, and clicking never changes it, so onClick must
            // update whatever state feeds selected.
            this.selected = selected
        }
}
