package com.nordavex.app.home.getcash.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import com.nordavex.app.home.getcash.helper.ProductSelectionListener
import com.nordavex.core.network.dto.disbursement.response.DisbursementProduct

/**
 * The loan request's amounts (EMI or one-payment products): one row per product showing its
 * amount in rupees; a tap hands that product to the listener.
 */
class ProductAdapter(
    private val items: List<DisbursementProduct>,
    private val listener: ProductSelectionListener
) : RecyclerView.Adapter<ProductAdapter.ProductViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_loan_amount, parent, false)
        return ProductViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = items[position]
        holder.tvAmount.text =
            holder.itemView.resources.getString(R.string.rupees, product.amount.toString())
        holder.itemView.setOnClickListener { listener.onProductSelected(product) }
    }

    override fun getItemCount(): Int = items.size

    class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvAmount: TextView = view.findViewById(R.id.tv_amount)
    }
}
