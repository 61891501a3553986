package com.nordavex.app.home.getcash.adapter

import app.disbursement.callbacks.MoneyUserAdapter
import com.nordavex.app.disbursement.model.DisbursementItem

/**
 * The uses of the money on the loan details screen, shown as the money-use dialog shows them
 * (MoneyUserAdapter: picked ones filled, the rest outlined); a tap reports the row's position.
 */
class LoanItemAdapter(
    items: ArrayList<DisbursementItem>,
    callback: ItemSelectionCallback
) : MoneyUserAdapter(items, object : MoneyUserAdapter.ItemClickListener {
    override fun onItemClicked(position: Int) = callback.onItemSelected(position)
}) {

    fun interface ItemSelectionCallback {
        fun onItemSelected(position: Int)
    }
}
