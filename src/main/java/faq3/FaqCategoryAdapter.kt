/*
 * Shows FAQ entries as a RecyclerView list. updateData stores a list and redraws every row, and
 * each row is inflated through data binding and bound to one FaqQuestion. Tapping a row passes
 * that entry's question and answer to the KeyValueListener given at construction.
 */
package faq3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import callbacks4.KeyValueListener
import com.nordavex.app.R
import app.databinding.ItemDataBinding
import app.faq5.FaqQuestion

/**
 * Adapter of Faq category list
 * */
class FaqCategoryAdapter(
    private val itemClickListener: KeyValueListener
) : RecyclerView.Adapter<FaqCategoryAdapter.CategoryViewHolder>() {
    /**
     * Stays null until updateData runs. While it is null the adapter reports zero rows, so no row
     * is ever bound.
     */
    private var dataList: MutableList<FaqQuestion>? = null

    fun updateData(list: List<FaqQuestion>?) {
        dataList = list as MutableList<FaqQuestion>?
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        holder.bind(dataList?.get(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        return CategoryViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.layout_faq_category_item, parent, false
            ),
            itemClickListener
        )
    }

    override fun getItemCount() = dataList?.size ?: 0

    class CategoryViewHolder(
        private val binding: ItemDataBinding,
        val itemClickListener: KeyValueListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FaqQuestion?) {
            binding.data = item
            // The click handler is set again on every bind, so a recycled row reports the entry it
            // currently shows rather than an earlier one.
            itemView.setOnClickListener {
                itemClickListener.onValuesReceived(item?.question, item?.answer)
            }
        }

    }
}
