/*
 * Shows a list of FAQ answers as expandable rows, each with its own nested video list and yes/no
 * feedback controls. setData stores the answers together with two adapter-wide flags, and every
 * bind passes those flags to the row binding. A row tap either collapses the row or hands the
 * model, position and binding to the FeedbackListener. Feedback taps and video taps go to the same
 * listener. After a yes answer the row hides its prompts, shows the subtitle text and collapses
 * itself a second later, unless the holder has been rebound in the meantime.
 */
package app.faq.category

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.faq.model.VideoContent
import app.category.CategoryAnswerModel as CategoryAnswer
import app.databinding.ScreenListBinding
import app.faq3.VideoAdapter
import app.feedback.listener2.FeedbackListener
import app.listener.VideoClickListener
import com.nordavex.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CategoryResultAdapter(val listener: FeedbackListener) :
    RecyclerView.Adapter<CategoryResultAdapter.CategoryResultViewHolder>() {

    /**
     * Adapter-wide flags, replaced on each setData call and applied to every row at bind time;
     * they are separate from the per-model feedbackOption checked in bind.
     */
    private var feedbackOption: Boolean? = null
    private var videosOption: Boolean? = null
    private var dataList = mutableListOf<CategoryAnswer>()

    // Separate adapter for videos
    val adapterTutorial by lazy {
        VideoAdapter(VideoClickForwarder(this))
    }


    /**
     * A null list keeps the current rows and only updates the two flags. If the size changes, the
     * whole list is refreshed; otherwise every row is rebound in place. Replacing 3 rows with 5
     * calls notifyDataSetChanged, while replacing 3 with 3 calls notifyItemRangeChanged(0, 3).
     */
    fun setData(
        list: List<CategoryAnswer>?,
        position: Int,
        feedbackOption: Boolean?,
        videosOption: Boolean?
    ) {
        this.feedbackOption = feedbackOption
        this.videosOption = videosOption
        val sizeBefore = dataList.size
        list?.let { dataList = list.toMutableList() }
        if (dataList.size != sizeBefore) return notifyDataSetChanged()
        notifyItemRangeChanged(0, dataList.size)
    }

    override fun onBindViewHolder(holder: CategoryResultViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryResultViewHolder {
        val binding = DataBindingUtil.inflate<ScreenListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_faq_category_result,
            parent,
            false
        )
        return CategoryResultViewHolder(binding, listener)
    }

    override fun getItemCount(): Int = dataList.size

    inner class CategoryResultViewHolder(
        val binding: ScreenListBinding,
        private val listener: FeedbackListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        // The answer this holder shows now; a recycled holder's delayed collapse checks it.
        private var boundModel: CategoryAnswer? = null
        /**
         * Created once per holder, attached in init and kept across rebinds; clicks on its videos
         * go through VideoClickForwarder to the FeedbackListener.
         */
        private val videoAdapter = VideoAdapter(VideoClickForwarder(this@CategoryResultAdapter))

        init {
            binding.recyclerView.adapter = videoAdapter // Assign video adapter
        }

        fun bind(model: CategoryAnswer?) {
            boundModel = model
            binding.setViewModel(model)
            binding.setIsLoading(feedbackOption)
            binding.setIsEmpty(videosOption)
            // Hidden on every bind so that a thanks message shown for an earlier answer does not
            // carry over to a recycled holder.
            binding.subtitleText.visibility = View.GONE

            // A null model, or one whose expandable is not true, takes the else branch with the
            // icon at 0 degrees. An expandable model gets the icon turned 180 degrees and, when
            // its own feedbackOption is true, shows the three feedback views.
            if (model != null && model.expandable == true) {
                binding.iconView.rotation = 180f

                if (model.feedbackOption == true) {
                    binding.noteText.visibility = View.VISIBLE
                    binding.countText.visibility = View.VISIBLE
                    binding.errorText.visibility = View.VISIBLE
                }

                // Replaces this row's own list only.
                model.videos?.let {
                    videoAdapter.setVideoData(it)
                }
            } else {
                binding.progressBar.visibility = View.INVISIBLE
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.rotation = 0f
            }
            this.itemView.setOnClickListener {
                // The visibility of rootLayout acts as the open state: a visible row collapses
                // locally, and a hidden one is left to the listener, which receives the model, the
                // current layout position and the binding.
                if (binding.rootLayout.visibility == View.VISIBLE) {
                    collapse()
                } else {
                    listener.getItemContent(model, layoutPosition, binding)
                }
            }

            binding.countText.setOnClickListener {
                onFeedbackYesClick(model)
            }

            binding.errorText.setOnClickListener {
                onFeedbackNoClick(model)
            }
        }

        private fun collapse() {
            binding.rootLayout.visibility = View.GONE
            binding.contentLayout.visibility = View.GONE
            binding.footerLayout.visibility = View.GONE
            binding.iconView.rotation = 0f
        }

        private fun onFeedbackNoClick(model: CategoryAnswer?) {
            listener.feedbackNo(model, binding)
        }

        fun onFeedbackYesClick(model: CategoryAnswer?) {
            listener.feedbackYes(model?.questionId)
            binding.noteText.visibility = View.GONE
            binding.countText.visibility = View.GONE
            binding.errorText.visibility = View.GONE
            binding.subtitleText.visibility = View.VISIBLE

            // Collapse the answer a second after the thanks message is shown
            GlobalScope.launch(Dispatchers.Main) {
                delay(1000)
                // The check uses != (equals), so if the holder was rebound to a different answer
                // during the delay, the collapse is skipped and the new row stays as bound.
                if (boundModel != model) return@launch
                binding.rootLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.footerLayout.visibility = View.GONE
                binding.iconView.rotation = 0f
            }
        }
    }

    // Forward video click events
    private class VideoClickForwarder(private val adapter: CategoryResultAdapter) :
        VideoClickListener {
        override fun onClick(videoContent: VideoContent) {
            adapter.listener.onClick(videoContent)
        }
    }
}
