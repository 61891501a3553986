/*
 * Handles row clicks for three lists. Each instance stores an owner, a holder, a position and a
 * kind at construction, and onClick picks its action by kind: 0 sends a search click to a
 * FaqDashboardAdapter holder, 1 sends a repayment click to a RepaymentScheduleAdapter, and any
 * other kind triggers a document insert.
 */
package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.document.model.DocumentItem
import feature.docs.DocumentListAdapter
import norravia.adapter.RepaymentScheduleAdapter

class ItemClickListener : View.OnClickListener {
    val owner: Any
    val holder: Any
    val position : Int
    // selects which click handler runs
    val kind : Int

    constructor(adapter: RecyclerView.Adapter<*>, viewHolder: RecyclerView.ViewHolder, pos: Int, type : Int) {
        kind = type
        this.owner = adapter
        this.holder = viewHolder
        position = pos
    }

    /**
     * Fixes kind at 2, so owner is the document holder and holder is the DocumentItem that onClick
     * casts back.
     */
    constructor(
        documentHolder: DocumentListAdapter.DocumentViewHolder,
        pos: Int,
        item: DocumentItem
    ) {
        kind = 2
        this.owner = documentHolder
        position = pos
        this.holder = item
    }

    override fun onClick(view: View) {
        when(kind) {
            0 -> {
                val adapter = owner as FaqDashboardAdapter
                val holder = holder as FaqDashboardAdapter.SearchViewHolder
                holder.handleSearchClick(position)
            }
            1 -> {
                val adapter = owner as RepaymentScheduleAdapter
                val viewHolder = holder as RepaymentScheduleAdapter.RepaymentScheduleViewHolder
                adapter.onRepaymentClicked(viewHolder, position)
            }
            else -> {
                val documentHolder = owner as DocumentListAdapter.DocumentViewHolder
                val item = holder as DocumentItem
                // The progress bar is hidden before onInsert receives the position, the item's
                // profId as text and its docId.
                documentHolder.binding.progressBar.visibility = View.GONE
                documentHolder.listener.onInsert(position, item.profId.toString(), item.docId)
            }
        }
    }
}
