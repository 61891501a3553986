/*
 * Shows Content items as category tiles. onCreateViewHolder inflates list_item_moby_category
 * through data binding, and onBindViewHolder passes each item to its holder, which sets the
 * binding's view model, loads the image with Glide and sets the click. The items list is filled
 * from outside, and this adapter makes no notify calls of its own.
 */
package app.home.rensario

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.callback5.StringCallback
import app.databinding.TitleImageBinding
import app.moby.Content
import com.bumptech.glide.Glide
import com.nordavex.app.R
import java.util.ArrayList

class MobyCategoryAdapter(private val listener: StringCallback) :
    RecyclerView.Adapter<MobyCategoryAdapter.CategoryViewHolder>() {

    /**
     * onBindViewHolder indexes this list and getItemCount reads its size, so any replacement or
     * change needs a notify call for the two to stay consistent.
     */
    var items = ArrayList<Content>()

    class CategoryViewHolder(val binding: TitleImageBinding, val listener: StringCallback) : RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val DEFAULT_TYPE = 0
        }

        fun bind(itemContent: Content) {
            binding.setViewModel(itemContent)

            Glide.with(itemView.context)
                .load(itemContent.imagePath)
                .placeholder(R.drawable.image_placeholder)
                .centerCrop()
                .into(binding.titleImage)

            // The fixed tag "categories" marks taps from this list. The offer list sends "offers"
            // instead.
            itemView.setOnClickListener { listener.onResult(itemContent.actionUrl, itemContent.title, "categories") }
        }
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        val content = items[position]
        holder.bind(content)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CategoryViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_moby_category,
            parent,
            false
        ), listener
    )

    override fun getItemCount() = items.size

}
