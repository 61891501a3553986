/*
 * RecyclerView adapter that inflates one data-bound item per Data entry and gives each row a
 * ClickHandler built from its holder and item.
 */
package ui.aboutus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.aboutus2.Data
import app.clicks2.ClickHandler
import app.databinding.ItemBindingBase
import callback.ResultCallback
import com.nordavex.app.R

internal class AboutUsAdapter(val listener: ResultCallback?) :
    RecyclerView.Adapter<AboutUsAdapter.AboutUsViewHolder>() {
    /**
     * Null means zero rows; assigning it does not notify the adapter, so callers must trigger the
     * refresh themselves.
     */
    var items: List<Data>? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AboutUsViewHolder {
        val view: ItemBindingBase = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_about_us_item,
            parent,
            false
        )
        return AboutUsViewHolder(
            view, listener
        )
    }

    override fun onBindViewHolder(holder: AboutUsViewHolder, position: Int) {
        val items: Data? = items?.get(position)
        holder.binding.item= items
        // Set again on every bind, so a recycled row clicks with its current item rather than a
        // previous one.
        holder.itemView.setOnClickListener(
            ClickHandler(
                holder,
                items,
                5
            ))
    }

    override fun getItemCount(): Int = items?.size ?: 0

    inner class AboutUsViewHolder(val binding: ItemBindingBase, val listener: ResultCallback?) :
        RecyclerView.ViewHolder(binding.root)
}
