/*
 * Shows a list of offer banners as images, one per item. Clicks go to a ClickDispatchListener
 * built from the holder, the item and the number 17.
 */
package offers.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.nordavex.app.R
import analytics.ClickDispatchListener
import callbacks2.BannerClickListener
import career.discovery.BannerData
import app.databinding.ImageOnlyBinding3

class MobyOfferAdapter(private val listener: BannerClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter does not notify on changes, so whoever replaces or mutates this list must call a
     * notify method.
     */
    var items: ArrayList<BannerData> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ImageOnlyBinding3 =
            DataBindingUtil.inflate(inflater, R.layout.list_item_moby_offer, parent, false)
        return OfferViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only OfferViewHolder instances.
        val viewHolder = holder as OfferViewHolder
        val item = items[position]

        // Glide shows the placeholder until the image loads. The request is tied to the view, so a
        // recycled view drops its earlier load.
        Glide.with(viewHolder.itemView.context)
            .load(item.imageUrl)
            .placeholder(R.drawable.image_placeholder)
            .into(viewHolder.binding.imageView)

        // Dispatches the click on this offer item
        viewHolder.itemView.setOnClickListener(ClickDispatchListener(viewHolder, item, 17))

    }

    class OfferViewHolder(val binding: ImageOnlyBinding3, val listener: BannerClickListener) :
        RecyclerView.ViewHolder(binding.root)
    {

        companion object {
            /**
             * Matches the default item view type of 0, since getItemViewType is not overridden.
             */
            const val viewType = 0
        }
    }

}
