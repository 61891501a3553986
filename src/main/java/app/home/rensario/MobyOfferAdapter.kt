/*
 * Shows Content items as image-only offer banners. Its holder does not bind the item to the
 * layout: it only loads the image with Glide and sets a click. onCreateViewHolder inflates
 * list_item_moby_offer. Taps reach the shared listener with the tag "offers". As with the other
 * lists, items is filled from outside and this adapter makes no notify calls.
 */
package app.home.rensario

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback5.StringCallback
import app.databinding.ImageOnlyBinding3
import app.moby.Content
import com.bumptech.glide.Glide
import com.nordavex.app.R
import java.util.ArrayList

class MobyOfferAdapter(private val listener: StringCallback) :
    RecyclerView.Adapter<MobyOfferAdapter.OfferViewHolder>() {

    var items = ArrayList<Content>()

    class OfferViewHolder(val itemBinding: ImageOnlyBinding3, val listener: StringCallback) :
        RecyclerView.ViewHolder(itemBinding.root) {
        companion object {
            const val DEFAULT_TYPE = 0
        }

        fun bind(itemContent: Content) {
            // No centerCrop is applied here, unlike the category tiles, so Glide follows the
            // ImageView's own scale type.
            Glide.with(itemView.context)
                .load(itemContent.imagePath)
                .placeholder(R.drawable.image_placeholder)
                .into(itemBinding.imageView)

            itemView.setOnClickListener {
                listener.onResult(itemContent.actionUrl, itemContent.title, "offers")
            }
        }

    }


    override fun onBindViewHolder(holder: OfferViewHolder, position: Int) {
        val content = items[position]
        holder.bind(content)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = OfferViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_moby_offer,
            parent,
            false
        ), listener
    )

    override fun getItemCount() = items.size
}
