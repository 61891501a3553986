package lazy

import lazy.h0_2
import z2.b1_2

class PlaceItemsLambda(
    val positionedItems: List<h0_2>,
    val headerItem: h0_2?
) :
    Function1<b1_2.a_2, Unit> {
    override fun invoke(scope: b1_2.a_2) {
        // The header is skipped here by identity and placed last, so exactly once.
        for (index in 0 until positionedItems.size) {
            val positionedItem = positionedItems[index]
            if (positionedItem !== headerItem) {
                positionedItem.h(scope)
            }
        }
        headerItem?.h(scope)
    }

}
