/*
 * Places the measured lazy-list items. The header is skipped in the loop and placed last, so it
 * draws above the other items.
 */
package lazy

import androidx.compose.foundation.lazy.LazyListMeasuredItem
import androidx.compose.ui.layout.Placeable

class PlaceItemsLambda(
    val positionedItems: List<LazyListMeasuredItem>,
    val headerItem: LazyListMeasuredItem?
) :
    Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(scope: Placeable.PlacementScope) {
        for (index in 0 until positionedItems.size) {
            val positionedItem = positionedItems[index]
            // Reference identity, so only the exact header instance is deferred.
            if (positionedItem !== headerItem) {
                positionedItem.place(scope)
            }
        }
        headerItem?.place(scope)
    }

}
