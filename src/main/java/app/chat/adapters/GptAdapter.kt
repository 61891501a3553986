/*
 * Shows a list of instruction texts, one text row per item. A tap on any row is reported to the
 * ReadyListener given to the constructor, which each holder carries. The list in items is read
 * only by getItemCount and onBindViewHolder.
 */
package app.chat.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SingleTextBinding2
import app.interview.InstructionsData
import callbacks2.ReadyListener
import com.nordavex.app.R

class GptAdapter(
    val listener: ReadyListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Replacing this list does not notify the adapter, so the caller must call a notify method for
     * the RecyclerView to redraw.
     */
    var items: List<InstructionsData> = ArrayList()

    class GptViewHolder(val binding: SingleTextBinding2, val listener: ReadyListener) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            val VIEW_TYPE = 0
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding: SingleTextBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.list_item_gpt, parent, false
        )
        return (GptViewHolder(binding, listener))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as GptViewHolder).also {
            val data = items[position]
            it.binding.messageText.text = data.text

            // Every row fires the same onReady() call, with no position or item passed to the
            // listener.
            it.itemView.setOnClickListener {
                holder.listener.onReady()
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
