package app.income

import android.view.View
import android.widget.AdapterView
import app.designation.model.ChildData

/**
 * Handles a designation pick in a deletable income row.
 */
class DesignationClickListener internal constructor(
    private val item: ChildData,
    private val holder: DeletableIncomeAdapter.DeletableIncomeViewHolder
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // The pick is reported only when relationId is non-null, but the designation error is cleared
        // either way.
        item.relationId?.let { holder.absoluteAdapterPosition; holder.listener.onError(it.toInt(), holder.itemBinding.etDesignation.text.toString(), "is_designation") }
        holder.itemBinding.layoutSecond.isErrorEnabled = false
    }
}
