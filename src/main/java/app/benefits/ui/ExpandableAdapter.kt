/*
 * Lists FAQ entries that open and close on tap, keeping each row's open state in the item's own
 * expandable flag. The adapter flips the flag or starts the spinner, then hands the list, position
 * and row binding to the listener, which does the actual work. Holders are recycled, so
 * onBindViewHolder sets the arrow and spinner from the item's flag on every bind.
 */
package app.benefits.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ButtonProgressBinding
import app.help.NeedHelpConfigData.Data.Faq as FaqItem
import com.nordavex.app.R

class ExpandableAdapter(private val listener: OnItemActionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnItemActionListener {
        /**
         * The first argument is true when the action button was tapped and false when the row
         * itself was tapped.
         */
        fun onItemAction(expandable: Boolean, items: List<FaqItem>, position: Int, binding: ButtonProgressBinding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ExpandableViewHolder(
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context), R.layout.layout_need_help_expandable_item, parent, false
                ),
                listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as ExpandableViewHolder) {
            val item = items[position]
            binding.viewModel = item
            if (item?.expandable == true) {
                binding.iconView.rotation = 180f
            } else {
                binding.iconView.rotation = 0f
                binding.progressBar.visibility = View.INVISIBLE
                binding.iconView.visibility = View.VISIBLE
            }
            binding.actionButton.setOnClickListener {
                // The spinner replaces the arrow until the listener has handled the action.
                binding.iconView.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
                listener.onItemAction(true, items, position, binding)
            }
            itemView.setOnClickListener {
                // A null flag counts as closed, so the first tap sets it to true before the
                // listener is told.
                item.expandable = item.expandable != true
                listener.onItemAction(false, items, position, binding)
            }
        }

    }


    override fun getItemCount(): Int {
        return items.size
    }

    var items = ArrayList<FaqItem>()

    /**
     * Shows a new list of help questions.
     */
    fun setNeedForHelps(faqs: ArrayList<FaqItem>) {
        // The given list becomes the adapter's list by reference, and the whole list is redrawn.
        items = faqs
        notifyDataSetChanged()
    }

    inner class ExpandableViewHolder(val binding: ButtonProgressBinding, val listener: OnItemActionListener) :
            RecyclerView.ViewHolder(binding.root)
}
