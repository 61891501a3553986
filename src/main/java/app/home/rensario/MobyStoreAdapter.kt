/*
 * Shows Content items as store icons with text. onCreateViewHolder inflates list_item_moby_store,
 * and each holder sets binding.item and loads the icon with Glide using centerCrop. Unlike the
 * category and offer adapters, a tap goes to a ClickHandler built from the holder, the item and
 * 15, not straight to the listener. items is filled from outside, and this adapter makes no notify
 * calls.
 */
package app.home.rensario

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback5.StringCallback
import app.clicks2.ClickHandler
import app.databinding.IconTextBinding4
import app.moby.Content
import com.bumptech.glide.Glide
import com.nordavex.app.R
import java.util.ArrayList

class MobyStoreAdapter(private val listener: StringCallback) :
    RecyclerView.Adapter<MobyStoreAdapter.StoreViewHolder>() {

    var items = ArrayList<Content>()

    class StoreViewHolder(val binding: IconTextBinding4, val listener: StringCallback) :
        RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val DEFAULT_TYPE = 0
        }

        fun bind(itemContent: Content) {
            binding.item = itemContent

            Glide.with(itemView.context)
                .load(itemContent.imagePath)
                .placeholder(R.drawable.image_placeholder)
                .centerCrop()
                .into(binding.icon)


            // A new ClickHandler replaces the old one on each bind, so a recycled row's click
            // refers to the item it now shows.
            itemView.setOnClickListener(ClickHandler(this, itemContent, 15))
        }

    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        val content = items[position]
        holder.bind(content)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StoreViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_moby_store,
            parent,
            false
        ),
        listener
    )

    override fun getItemCount() = items.size

}
