/*
 * Lists CreditAccelerator entries from Data, each row showing an icon loaded through Glide with a
 * placeholder and two text lines. onCreateViewHolder inflates IconTextBinding2 and
 * onBindViewHolder fills it from items at the given position.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.IconTextBinding2
import career.discovery.Data
import com.bumptech.glide.Glide
import com.nordavex.app.R

class SubscriptionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * getItemCount returns this list's size, so changes need a RecyclerView notify to be shown.
     */
    var items = ArrayList<Data.CreditAccelerator>()

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val viewHolder = holder as SubscriptionViewHolder
        val itemContent = items[position]
        // The item's title goes into subtitleText and its description into titleText; keep this
        // pairing if the layout changes.
        viewHolder.itemBinding.subtitleText.text = itemContent.title
        viewHolder.itemBinding.titleText.text = itemContent.description

        Glide.with(viewHolder.itemView.context)
            .load(itemContent.imageUrl)
            .placeholder(R.drawable.image_placeholder)
            .into(viewHolder.itemBinding.iconView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            IconTextBinding2.inflate(inflater, parent, false)
        return SubscriptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class SubscriptionViewHolder(val itemBinding: IconTextBinding2) :
        RecyclerView.ViewHolder(itemBinding.root)
}
