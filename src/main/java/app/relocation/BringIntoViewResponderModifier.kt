/*
 * Handles a child's bring-into-view request here in two ways at once: the responder reveals the
 * region in local coordinates, and the rectangle it derives for the parent is forwarded up the
 * chain. The node provides itself as the parent for descendants, so nested requests reach it
 * first.
 */
package app.relocation

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.modifier.ModifierLocalProvider
import androidx.compose.ui.modifier.ProvidableModifierLocal
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class BringIntoViewResponderModifier(
    defaultParent: BringIntoViewParent,
) : BringIntoViewChildModifier(defaultParent), ModifierLocalProvider<BringIntoViewParent?>, BringIntoViewParent {

    /**
     * Must be set before bringChildIntoView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var responder: BringIntoViewResponder

    override val key: ProvidableModifierLocal<BringIntoViewParent?>
        get() = ModifierLocalBringIntoViewParent

    override val value: BringIntoViewParent
        get() = this

    override suspend fun bringChildIntoView(
        childCoordinates: LayoutCoordinates,
        boundsProvider: () -> Rect?,
    ) {
        /**
         * Translates a requested region from the child coordinates to local coordinates.
         */
        fun localRect(): Rect? {
            val myCoordinates = layoutCoordinates ?: return null
            if (!childCoordinates.isAttached) return null

            val rectOfChild = boundsProvider() ?: return null
            // The child's bounding box in this node's space; a child at (10,20) turns the rect
            // (0,0,5,5) into (10,20,15,25).
            val parentOffset = myCoordinates.localBoundingBoxOf(childCoordinates, clipBounds = false)
            val offsetRect = rectOfChild.translate(Offset(parentOffset.left, parentOffset.top))
            return offsetRect
        }

        // Evaluated only when the parent calls it, so it reflects the current layout and yields
        // null whenever localRect does.
        val parentRect: () -> Rect? = {
            localRect()?.let { rect ->
                responder.calculateRectForParent(rect)
            }
        }
        // Waits for both jobs; if either fails, the other is cancelled and the error propagates.
        coroutineScope {
            launch {
                responder.bringChildIntoView(::localRect)
            }
            launch {
                // Find our coordinates and ask the parent to bring the given rectangle into view.
                val coordinates = layoutCoordinates ?: return@launch
                (localParent ?: defaultParent).bringChildIntoView(coordinates, parentRect)
            }
        }
    }
}
