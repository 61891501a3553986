package app.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CardListItemBinding
import com.bumptech.glide.Glide
import com.nordavex.app.R

/**
 * The pages of the Get Cash banner carousel (a ViewPager2): each shows the banner's icon and
 * description, and a tap reports the page's position to the listener.
 */
class BannerAdapter(
    private val items: List<BannerResponse.Data>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<BannerAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: CardListItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.banner_item_layout, parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val ui = items[position].ui
        // banner_item_layout: titleText is tv_desc, trailingIcon iv_banner_icon.
        holder.binding.titleText.text = ui?.descText
        Glide.with(holder.itemView.context).load(ui?.iconUrl).into(holder.binding.trailingIcon)
        // The list never changes (the carousel builds a new adapter for each banner list), so the
        // bound position stays the banner's.
        holder.itemView.setOnClickListener { listener.onItemClicked(position) }
    }

    override fun getItemCount(): Int = items.size

    class ViewHolder(val binding: CardListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
