package ui.semantics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import kotlin.math.abs

object SemanticsCollectionHelper {

    @JvmStatic
    fun isAlignedInSequence(items: List<SemanticsNode>): Boolean {
        // An empty or single-item list counts as in sequence.
        if(items.size < 2) return true

        // Offsets between the centers of neighbouring items, summed over the whole list.
        val offsets = items.zipWithNext { previous, current ->
            Offset(
                abs(previous.boundsInRoot.center.x - current.boundsInRoot.center.x),
                abs(previous.boundsInRoot.center.y - current.boundsInRoot.center.y)
            )
        }

        val total = offsets.reduce { sum, offset -> sum + offset }

        // In sequence only when the summed y is strictly less than the summed x; a tie
        // returns false.
        val alignedInSequence = (total.y < total.x)
        return alignedInSequence
    }

    @JvmStatic
    fun hasScrollAction(node: SemanticsNode): Boolean {
        // Either property marks the node as scrollable.
        return (node.unmergedConfig.getOrNull(SemanticsProperties.CollectionInfo) != null) || (node.unmergedConfig.getOrNull(SemanticsProperties.SelectableGroup) != null)
    }

    @JvmStatic
    fun setCollectionInfo(node: SemanticsNode, info: AccessibilityNodeInfoCompat) {
        val collectionInfo = node.unmergedConfig.getOrNull(SemanticsProperties.CollectionInfo)

        // When CollectionInfo is present, it wins and children are not inspected.
        if (collectionInfo != null) {
            val colInfo = AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(collectionInfo.rowCount, collectionInfo.columnCount, false)
            info.setCollectionInfo(colInfo)
        } else {
            val scrollCollection = ArrayList<SemanticsNode>()

            // Children count only when the node is a SelectableGroup and the child has Selected.
            if (node.unmergedConfig.getOrNull(SemanticsProperties.SelectableGroup) != null) {
                val children = node.replacedChildren
                for (i in 0 until children.size) {
                    val child = children[i]
                    if (SemanticsProperties.Selected in child.unmergedConfig) {
                        scrollCollection.add(child)
                    }
                }
            }

            // With no qualifying children, no collection info is set.
            if (scrollCollection.isNotEmpty()) {
                val allInSequence = isAlignedInSequence(scrollCollection)
                // Four items in sequence give (1, 4); otherwise they give (4, 1).
                val colInfo = AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(
                    if (allInSequence) 1 else scrollCollection.size,
                    if (allInSequence) scrollCollection.size else 1,
                    false
                )
                info.setCollectionInfo(colInfo)
            }
        }
    }

    @JvmStatic
    fun setCollectionItemInfo(node: SemanticsNode, info: AccessibilityNodeInfoCompat) {
        val itemInfo = node.unmergedConfig.getOrNull(SemanticsProperties.CollectionItemInfo)
        if (itemInfo != null) {
            // Set whenever CollectionItemInfo is present; the parent-based branch below may replace it.
            val colItemInfo = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(itemInfo.rowIndex, itemInfo.rowSpan, itemInfo.columnIndex, itemInfo.columnSpan, false, node.unmergedConfig.getOrElse(SemanticsProperties.Selected) { false })
            info.setCollectionItemInfo(colItemInfo)
        }

        val parent = node.parent ?: return
        if (parent.unmergedConfig.getOrNull(SemanticsProperties.SelectableGroup) != null) {
            val collection = parent.unmergedConfig.getOrNull(SemanticsProperties.CollectionInfo)
            // A parent CollectionInfo with a negative count stops item info from being set.
            if (collection == null || collection.rowCount >= 0 && collection.columnCount >= 0) {

                // A node without Selected gets no item info from its parent.
                if (SemanticsProperties.Selected !in node.unmergedConfig) {
                    return
                }
                var index = 0
                val residedCollection = ArrayList<SemanticsNode>()
                val children = parent.replacedChildren
                for (i in 0 until children.size) {
                    val child = children[i]
                    if (SemanticsProperties.Selected in child.unmergedConfig) {
                        residedCollection.add(child)

                        // The index counts qualifying siblings with a smaller placeOrder. With sibling placeOrder
                        // values of 10, 20 and 30, the node at 30 gets index 2.
                        if (child.layoutNode.placeOrder < node.layoutNode.placeOrder) {
                            index++
                        }
                    }
                }

                if (residedCollection.isNotEmpty()) {
                    val allInSequence = isAlignedInSequence(residedCollection)
                    // In sequence gives (0, 1, index, 1); otherwise it gives (index, 1, 0, 1).
                    val colItemInfo = AccessibilityNodeInfoCompat.CollectionItemInfoCompat.obtain(
                        if (allInSequence) 0 else index,
                        1,
                        if (allInSequence) index else 0,
                        1,
                        false,
                        node.unmergedConfig.getOrElse(SemanticsProperties.Selected) { false }
                    )
                    info.setCollectionItemInfo(colItemInfo)
                }
            }
        }
    }
}
