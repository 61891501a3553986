/*
 * Gives every item fixed left, right and bottom insets and adds a top inset only at layout
 * position 0. The gap between neighbouring items is therefore one spaceTopBottom, not two.
 */
package app.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpaceItemDecoration(private val spaceLeft: Int, private val spaceRight: Int, private val spaceTopBottom: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spaceLeft
        outRect.right = spaceRight
        outRect.bottom = spaceTopBottom
        if (parent.getChildLayoutPosition(view) == 0)
            outRect.top = spaceTopBottom
        else outRect.top = 0
    }

}
