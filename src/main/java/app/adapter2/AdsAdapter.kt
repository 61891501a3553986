/*
 * Shows ad images as RecyclerView rows, where each row inflates list_item_ads into an
 * ImageOnlyBinding and Glide loads the ad's imageUrl into it, center-cropped over a placeholder.
 * Every row sends taps to the one shared ReadyListener.
 */
package app.adapter2

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageOnlyBinding
import app.util.AppUtils
import callbacks2.ReadyListener
import com.bumptech.glide.Glide
import com.nordavex.app.R
import dorveno.data.DorveNoConfigData

class AdsAdapter(
    private val listener: ReadyListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Plain property with no setter, so assigning a new list does not notify the adapter; callers
     * have to call a notify method themselves.
     */
    var ads: List<DorveNoConfigData.DorveNoData> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return AdViewHolder(
            AppUtils.inflateBindingFromGroup(
                parent, R.layout.list_item_ads, parent, false, null,
                "inflate(\n               \u2026rent, false\n            )"
            ) as ImageOnlyBinding,
            listener
        )
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // This cast cannot fail here because onCreateViewHolder builds only AdViewHolder
        // instances, whatever the viewType.
        holder as AdViewHolder
        val adsValue = ads[position]
        Glide.with(holder.itemView.context).load(adsValue.imageUrl)
            .placeholder(R.drawable.image_placeholder).centerCrop()
            .into(holder.binding.imageView)
        // The listener is set again on each bind, so a recycled row never keeps a stale one.
        // onReady gets no position, so every ad fires the same callback.
        holder.itemView.setOnClickListener {
            holder.listener.onReady()
        }
    }

    override fun getItemCount(): Int {
        return ads.size
    }

    /**
     * This nested class represents a ViewHolder for an item in the RecyclerView.
     *
     * @property binding The binding object for the item layout.
     * @constructor Creates an instance of the AdViewHolder.
     */
    class AdViewHolder(
        val binding: ImageOnlyBinding,
        val listener: ReadyListener
    ) : RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
}
