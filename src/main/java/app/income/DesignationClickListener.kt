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
        // The pick is reported only when relation_id is non-null, but the error on x is cleared
        // either way.
        item.relation_id?.let { holder.absoluteAdapterPosition; holder.listener.onError(it.toInt(), holder.binding.u.text.toString(), "is_designation") }
        holder.binding.x.isErrorEnabled = false
    }
}
