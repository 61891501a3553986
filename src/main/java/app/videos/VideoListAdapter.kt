/*
 * Shows DashboardContent items as list_item_video rows. Glide loads each thumbnail into iconView
 * with a placeholder and center crop, and a row tap is reported to the FaqVideoListener. setData
 * appends to the internal list instead of replacing it, then redraws every row.
 */
package app.videos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardContentBinding
import app.faq.FaqVideoListener
import com.bumptech.glide.Glide
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent

class VideoListAdapter(private val listener: FaqVideoListener): RecyclerView.Adapter<VideoListAdapter.VideoViewHolder>(){

    private val list = mutableListOf<DashboardContent>()

    inner class VideoViewHolder constructor(private val binding : DashboardContentBinding, private val listener : FaqVideoListener) : RecyclerView.ViewHolder(binding.root){
        fun bind(itemContent: DashboardContent) {
            binding.content = itemContent
            // The placeholder shows while Glide loads. A new request on the same target also
            // replaces the image left over from a recycled row.
            Glide.with(itemView.context)
                .load(itemContent.thumbnail)
                .placeholder(R.drawable.image_placeholder)
                .centerCrop()
                .into(binding.iconView)
            // A new click listener is set on each bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener {
                listener.onFaqVideoClick(itemContent)
            }
        }
    }

    fun setData(list : List<DashboardContent>){
        // Items are appended, not replaced: calling setData with 3 items twice leaves 6 rows.
        this.list.addAll(list)
        // notifyDataSetChanged redraws every row, because no change ranges are given.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        return VideoViewHolder(
            DataBindingUtil.inflate<DashboardContentBinding>(
               LayoutInflater.from(parent.context), R.layout.list_item_video, parent, false
            ), listener
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
