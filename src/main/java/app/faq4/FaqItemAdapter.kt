/*
 * Lists FAQ categories in a RecyclerView using a data-binding layout, and on a row click passes
 * the category's id and name to a KeyValueListener. The items list is read at count time and at
 * bind time, and the count is 0 while items is null.
 */
package app.faq4

import app.databinding.AbstractItemBinding
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import callbacks4.KeyValueListener
import app.faq5.FaqCategory
import com.nordavex.app.R

class FaqItemAdapter(private val onClickListener: KeyValueListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class FaqItemViewHolder(
        val binding: AbstractItemBinding,
        val itemClickListener: KeyValueListener
    ) :
        RecyclerView.ViewHolder(binding.root)

    var items: List<FaqCategory>? = null

    override fun getItemCount() = items?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FaqItemViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.layout_faq_item, parent, false),
            onClickListener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items.let {
            if (it == null)
                null
            else
                it[position]
        }
        (holder as FaqItemViewHolder).binding.setItem(item)
        holder.itemView.setOnClickListener {
            // Id and name are read at click time from the item captured at bind, and both are null
            // if that item was null.
            holder.itemClickListener.onValuesReceived(item?.id, item?.name)
        }

    }
}
