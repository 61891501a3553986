package util

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Finds which children of a RecyclerView are on screen, measured along its layout direction.
 */
class FaqFlingHelper(val recyclerView: RecyclerView) {

    val layoutManager: RecyclerView.LayoutManager
        get() = recyclerView.layoutManager!!

    /**
     * Returns the first child between fromIndex (inclusive) and toIndex (exclusive) that lies wholly
     * inside the list when completelyVisible is true, or at least partly inside it when
     * acceptPartiallyVisible is true; null when none does.
     */
    fun findOneVisibleChild(
        fromIndex: Int,
        toIndex: Int,
        completelyVisible: Boolean,
        acceptPartiallyVisible: Boolean
    ): View? {
        val helper = if (layoutManager.canScrollVertically()) {
            OrientationHelper.createVerticalHelper(layoutManager)
        } else {
            OrientationHelper.createHorizontalHelper(layoutManager)
        }
        val start = helper.startAfterPadding
        val end = helper.endAfterPadding
        val next = if (toIndex > fromIndex) 1 else -1
        var partiallyVisible: View? = null
        var i = fromIndex
        while (i != toIndex) {
            val child = layoutManager.getChildAt(i)
            if (child != null) {
                val childStart = helper.getDecoratedStart(child)
                val childEnd = helper.getDecoratedEnd(child)
                if (childStart < end && childEnd > start) {
                    if (completelyVisible) {
                        if (childStart >= start && childEnd <= end) {
                            return child
                        } else if (acceptPartiallyVisible && partiallyVisible == null) {
                            partiallyVisible = child
                        }
                    } else {
                        return child
                    }
                }
            }
            i += next
        }
        return partiallyVisible
    }

    /**
     * Adapter position of the last child that is at least partly on screen, or
     * RecyclerView.NO_POSITION when no child is.
     */
    fun findLastVisibleItemPosition(): Int {
        val child = findOneVisibleChild(layoutManager.childCount - 1, -1, false, true)
        return if (child == null) RecyclerView.NO_POSITION else recyclerView.getChildAdapterPosition(child)
    }
}
