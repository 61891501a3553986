/*
 * Shows discovery banners, each with a Glide-loaded image, the item's description as its title and
 * one shared end date as its subtitle. All binding happens in onBindViewHolder, because
 * DiscoveryViewHolder only holds the inflated ListItemGetcashDiscoveryBannerBinding and the
 * listener.
 */
package adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListItemGetcashDiscoveryBannerBinding
import app.injection2.MultiTypeClickListener
import callbacks2.BannerClickListener
import career.discovery.BannerData
import com.bumptech.glide.Glide
import com.nordavex.app.R

class DiscoveryBannerAdapter(private val listener: BannerClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items = ArrayList<BannerData>()
    /**
     * Shared by every row: each subtitle shows this same value.
     */
    var endDate: String? = null


    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // onCreateViewHolder only creates DiscoveryViewHolder, so the cast holds.
        val viewHolder = holder as DiscoveryViewHolder
        val itemContent = items[position]
        Glide.with(viewHolder.itemView.context)
            .load(itemContent.imageUrl)
            .placeholder(R.drawable.image_placeholder)
            .into(viewHolder.itemBinding.iconView)

        // A new listener is attached on each bind, built from the holder, the item and the
        // constant 22.
        viewHolder.itemView.setOnClickListener(
            MultiTypeClickListener(
                viewHolder,
                itemContent,
                22
            )
        )
        viewHolder.itemBinding.titleText.text = itemContent.description

        // Set on every bind whatever endDate holds; a null endDate is formatted by %s as the text
        // "null".
        viewHolder.itemBinding.subtitleText.text = String.format("Ends on: %s", endDate)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding =
            ListItemGetcashDiscoveryBannerBinding.inflate(inflater, parent, false)
        return DiscoveryViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The listener is kept on the holder, but the click handler set in onBindViewHolder is built
     * from the holder itself and does not take the listener.
     */
    class DiscoveryViewHolder(val itemBinding: ListItemGetcashDiscoveryBannerBinding, val listener: BannerClickListener) :
        RecyclerView.ViewHolder(itemBinding.root) {
        companion object {
            const val viewType = 0
        }

    }

}
