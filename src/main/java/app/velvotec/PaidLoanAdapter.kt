/*
 * Shows paid-loan rows in a RecyclerView, binding each PaidLoanDataList to an item_paid_loan card
 * and sending card taps to a ClickListener. The items list is public and mutable.
 * VelvoTecStateObserver appends to it and DatePickerClickListener replaces it, and each then calls
 * notifyDataSetChanged itself.
 */
package app.velvotec

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import analytics.ClickListener
import app.databinding.MaterialCardBinding
import app.loan3.PaidLoanDataList
import app.norravia.callbacks.ItemChoiceListener
import com.nordavex.app.R

class PaidLoanAdapter(
    val listener: ItemChoiceListener
) : RecyclerView.Adapter<PaidLoanAdapter.PaidLoanViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so any change to it must be
     * followed by a notify call.
     */
    var items: ArrayList<PaidLoanDataList> = ArrayList()

    /**
     * Replaces the rows with a copy of list and redraws them.
     */
    fun setItems(list: List<PaidLoanDataList>) {
        items = ArrayList(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PaidLoanViewHolder, position: Int) {
        holder.paidLoanItem.setViewModel(items[position])
        // A new listener is set on every bind, holding this adapter, the bound position and the
        // holder, with kind 5.
        holder.paidLoanItem.card.setOnClickListener(ClickListener(this,position,holder,kind = 5))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaidLoanViewHolder {
        return PaidLoanViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.item_paid_loan, parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    inner class PaidLoanViewHolder(val paidLoanItem: MaterialCardBinding) :
        RecyclerView.ViewHolder(paidLoanItem.root)
}
