/*
 * Backs a RecyclerView of loan extension history. Each row inflates the extension history item
 * layout as a HistoryItemBinding and binds the History entry at its position in historyList. The
 * list is a public var that is read on every bind and count, so the adapter must be notified after
 * the list is replaced.
 */
package app.loandetail.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import com.nordavex.app.norravia.models.History
import app.databinding.HistoryItemBinding
import app.util.AppUtils

class LoanExtensionHistoryAdapter(
    var historyList: List<History>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns a HistoryViewHolder.
        val viewHolder = holder as HistoryViewHolder
        viewHolder.binding.setHistory(historyList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        //inflate your layout and pass it to view holder
        val binding = AppUtils.inflateBindingFromGroup(
            parent,
            R.layout.layout_loan_extension_history_item_layout,
            parent,
            false,
            null,
            "inflate(\n               \u2026lse\n                    )"
        ) as HistoryItemBinding

        return HistoryViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return historyList.size
    }

    /**
     * Keeps the binding so that onBindViewHolder can set the History without looking up views
     * again.
     */
    inner class HistoryViewHolder(payment: HistoryItemBinding) :
        RecyclerView.ViewHolder(payment.root) {
        val binding: HistoryItemBinding = payment
    }
}
