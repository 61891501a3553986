package com.nordavex.app.home.getcash.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import com.nordavex.core.network.dto.disbursement.response.FinancialAccelerator

/**
 * Charge break-up of the financial accelerator: one "key  value" row per item. Null items are
 * skipped.
 */
class GetCashBreakUpAdapter : RecyclerView.Adapter<GetCashBreakUpAdapter.BreakUpViewHolder>() {

    private val items = ArrayList<FinancialAccelerator.BreakUpItem>()

    /**
     * Replaces the rows; a null list empties the break-up.
     */
    fun setData(breakUp: List<FinancialAccelerator.BreakUpItem?>?) {
        items.clear()
        breakUp?.filterNotNull()?.let { items.addAll(it) }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BreakUpViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.list_item_get_cash_break_up, parent, false)
        return BreakUpViewHolder(view)
    }

    override fun onBindViewHolder(holder: BreakUpViewHolder, position: Int) {
        val item = items[position]
        holder.tvKey.text = item.key
        holder.tvValue.text = item.value
    }

    override fun getItemCount(): Int = items.size

    class BreakUpViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvKey: TextView = view.findViewById(R.id.tvKey)
        val tvValue: TextView = view.findViewById(R.id.tvValue)
    }
}
