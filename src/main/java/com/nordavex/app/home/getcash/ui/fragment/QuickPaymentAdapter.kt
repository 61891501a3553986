package com.nordavex.app.home.getcash.ui.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import com.nordavex.core.network.dto.disbursement.response.DisbursementProductItem

/**
 * The loan request's quick payments (VIP products): one row per product showing its amount in
 * rupees; a tap hands that product to the listener.
 */
class QuickPaymentAdapter(
    private val products: List<DisbursementProductItem>,
    private val listener: QuickPaymentProductListener
) : RecyclerView.Adapter<QuickPaymentAdapter.QuickPaymentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuickPaymentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_loan_amount, parent, false)
        return QuickPaymentViewHolder(view)
    }

    override fun onBindViewHolder(holder: QuickPaymentViewHolder, position: Int) {
        val product = products[position]
        holder.tvAmount.text =
            holder.itemView.resources.getString(R.string.rupees, product.amount.toString())
        holder.itemView.setOnClickListener { listener.onQuickPaymentProductSelected(product) }
    }

    override fun getItemCount(): Int = products.size

    class QuickPaymentViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvAmount: TextView = view.findViewById(R.id.tv_amount)
    }
}
