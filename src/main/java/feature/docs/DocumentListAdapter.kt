/*
 * Binds a list of document items into data-bound rows for a RecyclerView. Each row holds the
 * adapter's listener and gets click handlers on both icons, built from the item, its holder and
 * its position.
 */
package feature.docs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoaderBinding
import app.events.ItemListener
import com.nordavex.app.R
import app.document.model.DocumentItem
import app.listeners.ItemClickListener as DocumentIconClickListener
import contacts.ItemClickListener as DocumentRowClickListener

class DocumentListAdapter(private val listener: ItemListener) :
    RecyclerView.Adapter<DocumentListAdapter.DocumentViewHolder>() {
    /**
     * Assigning a new list does not notify the adapter by itself, so the caller must trigger a
     * refresh.
     */
    var items: List<DocumentItem> = emptyList()

    class DocumentViewHolder(
        val binding: LoaderBinding,
        val listener: ItemListener
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            @JvmField
            val viewType: Int = 0
        }
    }

    override fun onBindViewHolder(holder: DocumentViewHolder, position: Int) {
        val item = items[position]
        holder.binding.viewModel = item
        // The position is captured at bind time, so the handlers see it as of the last bind.
        holder.binding.rightIcon.setOnClickListener(DocumentRowClickListener(item, holder, position, 5))
        holder.binding.leftIcon.setOnClickListener(
            DocumentIconClickListener(
                holder,
                position,
                item
            )
        )
    }

    /**
     * Inflates without attaching to the parent, since RecyclerView attaches item views itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DocumentViewHolder =DocumentViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_doc_holder,
            parent,
            false
        ),
        listener
    )



    override fun getItemCount(): Int = items.size


}
