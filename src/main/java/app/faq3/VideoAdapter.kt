/*
 * Lists video entries in a nested RecyclerView, binding each VideoContent to its row layout and
 * loading its thumbnail with Glide. Tapping a row passes that VideoContent to the
 * VideoClickListener given at construction. Data comes in only through setVideoData, which
 * replaces the whole list and redraws every row.
 */
package app.faq3

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.faq.model.VideoContent
import app.databinding.LoanDetailsBinding3
import app.listener.VideoClickListener
import com.bumptech.glide.Glide
import com.nordavex.app.R

class VideoAdapter(private val listener: VideoClickListener) :
    RecyclerView.Adapter<VideoAdapter.VideoViewHolder>() {

    /**
     * onBindViewHolder indexes this list by position and getItemCount reads its size, so both
     * always see the same list.
     */
    private var videoList: MutableList<VideoContent> = mutableListOf()


    /**
     * toMutableList copies the input, so later changes to the caller's list do not reach this
     * adapter. The whole list is then shown afresh.
     */
    fun setVideoData(videoList: List<VideoContent>) {
        this.videoList.clear()
        this.videoList = videoList.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VideoViewHolder {
        val view: LoanDetailsBinding3 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.list_item_maq_video, parent, false
        )
        return VideoViewHolder(view, listener)
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onBindViewHolder(holder: VideoViewHolder, position: Int) {
        holder.bind(videoList[position])
    }


    inner class VideoViewHolder(
        private val binding: LoanDetailsBinding3,
        val listener: VideoClickListener
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(itemContent: VideoContent) {
            binding.setViewModel(itemContent)
            // Glide shows the placeholder until the thumbnail loads, then center-crops it into
            // iconView. Calling into on a recycled view replaces that view's earlier request, so
            // an old thumbnail does not appear on the new row.
            Glide.with(itemView.context)
                .load(itemContent.thumbNail)
                .placeholder(R.drawable.image_placeholder)
                .centerCrop()
                .into(binding.iconView)

            // The click listener is set again on each bind, so a tap reports the content bound
            // now, not what the recycled view showed before.
            itemView.setOnClickListener {
                listener.onClick(itemContent)
            }
        }
    }
}
