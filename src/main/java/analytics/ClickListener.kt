/*
 * Dispatches clicks from several unrelated screens through one View.OnClickListener, choosing a
 * branch by kind and casting target and payload to the types that branch expects. Kind 0 deletes
 * an attachment row, 1 toggles a pair of radio buttons and closes a dialog, and 2 syncs a terms
 * checkbox into its list. Kind 3 keeps a single selected part option, 4 reports an open loan, and
 * any other kind reports a paid loan. Passing objects of the wrong types for a kind throws
 * ClassCastException only when the click happens.
 */
package analytics

import android.view.View
import androidx.appcompat.app.AlertDialog
import app.loan3.OpenLoan
import app.livedata2.OpenLoanAdapter
import app.loandetail.ui.PartOptionAdapter
import app.velvotec.PaidLoanAdapter
import com.nordavex.app.annualfamilyincome.presentation.ui.fragment.FamilyIncomeDetailsFragment
import com.nordavex.app.disbursement.ui.TermsAdapter

class ClickListener(
    private val target: Any,
    private val position: Int,
    private val payload: Any,
    private val kind: Int
) : View.OnClickListener {

    /**
     * Takes payload before position so callers like AttachmentAdapter, whose payload is not an
     * Int, resolve to this overload; it forwards to the primary constructor, so both argument
     * orders fill the same fields.
     */
    constructor(target: Any, payload: Any, position: Int, kind: Int) : this(
        target,
        position,
        payload,
        kind
    )

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                val holder = target as AttachmentAdapter.FileViewHolder
                val items = payload as ArrayList<*>
                holder.binding.progressBar.visibility = View.GONE
                // An empty list means there is nothing to remove, so the delete callback is
                // skipped.
                if (items.isNotEmpty()) {
                    holder.onDeleteClick.invoke(position)
                }
            }

            1 -> {
                val adapter = target as FamilyIncomeDetailsFragment
                val dialog = payload as AlertDialog
                val binding = adapter.binding
                // Here position carries a view id: if it equals radioOne's id, radioTwo is
                // checked, otherwise radioOne is, and the dialog is dismissed either way.
                if (binding.radioOne.id == position) {
                    binding.radioGroup.check(binding.radioTwo.id)
                } else {
                    binding.radioGroup.check(binding.radioOne.id)
                }
                dialog.dismiss()
            }

            2 -> {
                val holder = target as TermsAdapter.TermsViewHolder
                val adapter = payload as TermsAdapter

                // Copies the checkbox state into the item at position, then hands the whole list
                // to the listener in both cases.
                if (holder.binding.checkBox.isChecked) {
                    adapter.items[position].isChecked = true
                    adapter.listener.onTermsSelected(adapter.items)
                } else {
                    adapter.items[position].isChecked = false
                    adapter.listener.onTermsSelected(adapter.items)
                }

            }

            3 -> {
                val adapter = target as PartOptionAdapter
                val holder = payload as PartOptionAdapter.PartOptionViewHolder

                val b = adapter.selectedOptionButton
                // Unchecks the previously selected button so only one option stays checked; on the
                // first click b is null and this step is skipped.
                if (b != null) {
                    b.isChecked = false
                    adapter.selectedOptionButton = holder.loanAmountOptions.radioButton
                }
                holder.loanAmountOptions.radioButton.isChecked = true
                adapter.selectedOptionButton = holder.loanAmountOptions.radioButton
                val o=adapter.partOptionList[position]
                // Reports the amount, due, last and aggCharges of the option at position.
                adapter.on.onOptionChosen(
                    o.amount,
                    o.due,
                    o.last,
                    o.aggCharges
                )
            }

            4 -> {
                val adapter = target as OpenLoanAdapter
                val holder = payload as OpenLoanAdapter.OpenLoanViewHolder
                adapter.listener.onEvent(holder.itemLayout.mainCard.id, adapter.items[position] as OpenLoan)
            }

            else -> {
                // Reached for any kind outside 0 to 4.
                val adapter = target as PaidLoanAdapter
                val holder = payload as PaidLoanAdapter.PaidLoanViewHolder
                val loanId = adapter.items[position].loanId
                // A null loanId means the listener is not called.
                loanId?.let { adapter.listener.onItemChosen(holder.paidLoanItem.card.id, it) }
            }
        }

    }
}
