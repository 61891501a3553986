package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spreads the gaps so every column gets equal width and outer edges match inner gaps.
 */
class GridSpacingItemDecoration(private val spanCount: Int, private val spacingInDp: Int) :
    RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val columnIndex = position % spanCount

        // Calculate the left and right offsets
        outRect.left = spacingInDp - columnIndex * spacingInDp / spanCount
        outRect.right = (columnIndex + 1) * spacingInDp / spanCount


        // Apply top space for items in the first row
        if (position < spanCount) {
            outRect.top = spacingInDp
        }

        // Apply bottom space for all items
        outRect.bottom = spacingInDp
    }
}
