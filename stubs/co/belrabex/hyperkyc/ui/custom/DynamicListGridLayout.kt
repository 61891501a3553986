// Stand-in for the KYC SDK's DynamicListGridLayout (anonymised package co.belrabex, no artifact serves
// it): the container of a form's dynamic list, which adds one cell per item and hands the cell back
// for the item's component to be drawn into.
package co.belrabex.hyperkyc.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout

class DynamicListGridLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }

    /** Adds the cell for the item at [position] (at the end when the list is shorter) and returns it. */
    fun addCell(position: Int): ViewGroup {
        val cell = LinearLayout(context).apply { orientation = VERTICAL }
        addView(cell, position.coerceIn(0, childCount), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        return cell
    }
}
