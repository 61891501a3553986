/*
 * Binds a nullable list of DisplayProduct items to RecyclerView rows built from
 * item_subscribtion_know_more through data binding. Each row gets its product as the layout's view
 * model, and Glide loads the product's icons value into logoImage.
 */
package app.getcash

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseConstraintBinding
import app.loan.CareerAccelerator2.DisplayProduct
import com.bumptech.glide.Glide
import com.nordavex.app.R

class KnowMoreAdapter(private val items: List<DisplayProduct>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The cast holds because onCreateViewHolder only ever creates KnowMoreViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as KnowMoreViewHolder).binding.setViewModel(items?.get(position))
        val url = items?.get(position)?.icons
        // Glide targets the image view itself, so a recycled row's earlier load for that view is
        // replaced rather than landing late on the wrong product.
        Glide.with(holder.binding.logoImage.context).load(url).into(holder.binding.logoImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return KnowMoreViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_subscribtion_know_more,
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return items?.size!!
    }

    inner class KnowMoreViewHolder(val binding: BaseConstraintBinding) :
        RecyclerView.ViewHolder(binding.root)

}
