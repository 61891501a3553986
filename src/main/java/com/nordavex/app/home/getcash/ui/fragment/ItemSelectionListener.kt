/*
 * Handles taps on the loan item list by toggling an item's selection, keeping the item's message
 * in the fragment's selectedList with at most two entries. Selecting an item can also send an
 * analytics event, while deselecting only removes the message.
 */
package com.nordavex.app.home.getcash.ui.fragment

import android.widget.Toast
import com.nordavex.app.R
import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsEvent
import com.nordavex.app.disbursement.model.DisbursementItem
import com.nordavex.app.home.getcash.adapter.LoanItemAdapter
import com.nordavex.core.network.dto.disbursement.response.LoanDetailsResponse

class ItemSelectionListener(
    private val list: ArrayList<DisbursementItem>,
    private val fragment: LoanDetailsFragment,
    private val data: LoanDetailsResponse?,
) : LoanItemAdapter.ItemSelectionCallback {
    override fun onItemSelected(position: Int) {
        val disbursementItem = list[position]

        // A new item is refused once two messages are selected, though a selected item can still
        // be toggled off; tapping a third shows a toast and changes nothing.
        if (fragment.selectedList.firstOrNull { it == disbursementItem.message } == null && fragment.selectedList.size >= 2) {
            val toast = Toast.makeText(fragment.activity, fragment.getString(R.string.max_limit_reached), Toast.LENGTH_SHORT)
            toast.show()
        } else {
            disbursementItem.isImportant = !disbursementItem.isImportant
            fragment.adapter?.notifyItemChanged(position, list)
            if (list[position].isImportant) {
                fragment.selectedList.add(disbursementItem.message)
                data?.let {
                    // Tracking runs only when amount, type and tenure are all present, which the
                    // non-null assertions below rely on.
                    if (it.principalAmount != null && it.variantDetails?.tenureText != null && it.loanType != null) {
                        fragment.disbursementAnalyticsUseCase.trackSelectedItems(
                            fragment.analyticsProfessionType.professionType(),
                            fragment.selectedList.joinToString(", ").replace("(^\\[|\\]$)", ""),
                            if (fragment.userPreference.isPreferenceEnabled()) "Yes" else "No",
                            it.principalAmount!!,
                            it.loanType!!,
                            it.variantDetails!!.tenureText!!,
                            DisbursementAnalyticsEvent.ITEM_SELECTED,
                        )
                    }
                }
            } else {
                fragment.selectedList.remove(disbursementItem.message)
            }
        }

        // An empty selection always disables the button; a non-empty one enables it only when the
        // agreement box is ticked or the new document flow is on, otherwise the button's state is
        // left as it was.
        if (fragment.selectedList.isEmpty()) {
            fragment.enableTransferButton(false)
        } else if (fragment.binding.cbAgree.isChecked || fragment.isNewDocumentFlow == true) {
            fragment.enableTransferButton(true)
        }
    }
}
