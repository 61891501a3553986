/*
 * Semantics block that hides an element from accessibility services without changing how it is
 * drawn or laid out.
 */
package app.compose

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

internal val HideFromAccessibility: (SemanticsPropertyReceiver) -> Unit = {
    it[SemanticsProperties.InvisibleToUser] = Unit
}
