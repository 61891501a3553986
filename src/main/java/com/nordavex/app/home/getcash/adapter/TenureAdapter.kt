package com.nordavex.app.home.getcash.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import com.nordavex.app.home.getcash.helper.TenureSelectionCallback
import com.nordavex.app.home.getcash.ui.fragment.QuickPaymentTenureCallback
import com.nordavex.core.network.dto.disbursement.response.QuickPaymentTenure
import com.nordavex.core.network.dto.disbursement.response.TenureOption

/**
 * The tenures of the amount picked on the loan request: one row per tenure showing its display
 * name; a tap hands that tenure to the callback. Built from a product's tenures
 * (TenureSelectionCallback) or a quick payment's (QuickPaymentTenureCallback); isQuickPayment
 * tells whether the product is the quick payments one.
 */
class TenureAdapter private constructor(
    private val names: List<String?>,
    private val onTenurePicked: (Int) -> Unit
) : RecyclerView.Adapter<TenureAdapter.TenureViewHolder>() {

    constructor(
        tenures: List<TenureOption>,
        callback: TenureSelectionCallback,
        isQuickPayment: Boolean
    ) : this(tenures.map { it.displayName }, { position -> callback.onTenureSelected(tenures[position]) })

    constructor(
        tenures: List<QuickPaymentTenure>,
        callback: QuickPaymentTenureCallback,
        isQuickPayment: Boolean
    ) : this(tenures.map { it.displayName }, { position -> callback.onQuickPaymentTenureSelected(tenures[position]) })

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TenureViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_loan_tenure, parent, false)
        return TenureViewHolder(view)
    }

    override fun onBindViewHolder(holder: TenureViewHolder, position: Int) {
        holder.tvTenure.text = names[position]
        holder.itemView.setOnClickListener { onTenurePicked(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = names.size

    class TenureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTenure: TextView = view.findViewById(R.id.tv_tenure)
    }
}
