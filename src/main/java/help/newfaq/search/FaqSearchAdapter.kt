/*
 * Shows FAQ search results in a RecyclerView, one row per SearchDataModel, and each row has a
 * nested list of videos and feedback controls. setData replaces the list and the two adapter-wide
 * flags, then rebinds either the whole list or a range of rows. Each holder's bind sets the row's
 * views from its item and those flags. Taps go to the VideoFeedbackCallback: a row tap either
 * collapses an open row or asks the listener for the answer, and the two feedback controls report
 * 0 or 1. Positive feedback also starts a collapse one second later, kept in a per-holder job that
 * each rebind cancels.
 */
package help.newfaq.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProgressListBinding
import app.faq3.VideoAdapter
import app.faq6.SearchDataModel
import app.listener.VideoClickListener
import api.faq.model.VideoContent
import app.video.feedback.VideoFeedbackCallback
import com.nordavex.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each row has its own VideoAdapter, so every row's video list shows that row's own videos.
 */
class FaqSearchAdapter(
    private val listener : VideoFeedbackCallback
) : RecyclerView.Adapter<FaqSearchAdapter.FaqSearchViewHolder>() {


    /**
     * Adapter-wide flag set only by setData and copied into every row's isLoading binding on bind;
     * it is null until setData runs.
     */
    private var videoOption : Boolean? = null
    /**
     * Empty until setData runs, so getItemCount returns 0 and no rows are bound.
     */
    private var dataList: List<SearchDataModel> = listOf()

    /**
     * Shared by all rows and bound to each row's isEmpty; it is separate from the per-item
     * feedbackOption that bind checks.
     */
    private var feedbackOption : Boolean? = null

    // A video adapter whose clicks are forwarded to the listener.
    val adapterTutorial: VideoAdapter by lazy {
        // Sends each clicked video straight to the listener, just as each row's own video adapter
        // does.
        VideoAdapter(object : VideoClickListener {
            override fun onClick(videoContent: VideoContent) {
                listener.onVideoItemClick(videoContent)
            }
        })
    }

    /**
     * The position argument is not read. Only the first list.size rows are reported as changed.
     * A list of another length is reported as a new data set.
     */
    fun setData(list : List<SearchDataModel>, position: Int, feedbackOption: Boolean? , videoOption : Boolean?  ){
        // The old size is read before the swap so the two lengths can be compared: 0 rows before
        // and 5 after takes the full refresh, while 5 and 5 marks rows 0 to 4 as changed.
        val sizeBefore = dataList.size
        this.dataList = list
        // The flags are stored before any notify call, so the rows that rebind read the new
        // values.
        this.feedbackOption = feedbackOption
        this.videoOption = videoOption
        // Rows added or removed (a search's first results) are no range change: the fixed-size list
        // would keep its old height and never show them, so a list of another length is laid out anew.
        if (list.size != sizeBefore) return notifyDataSetChanged()
        // A range change rebinds each row in place, and every bind resets that row's icon,
        // subtitle and click handlers from its item.
        notifyItemRangeChanged(0, list.size)

    }

    /**
     * Indexing is safe within getItemCount, because both read the same dataList.
     */
    override fun onBindViewHolder(holder: FaqSearchViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FaqSearchViewHolder {
        // Inflates list_item_faq_search as a ProgressListBinding; building the holder here also
        // builds its one video adapter.
        return FaqSearchViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.list_item_faq_search,
                parent,
                false
            ),
            listener
        )
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    inner class FaqSearchViewHolder(
        val binding : ProgressListBinding,
        private val listener : VideoFeedbackCallback
    ):
        RecyclerView.ViewHolder(binding.root){

        /**
         * Built once per holder and reused when the holder is recycled, so the setVideoData call
         * in bind is what changes the videos shown.
         */
        private val videoAdapter = VideoAdapter(object : VideoClickListener {
            override fun onClick(videoContent: VideoContent) {
                listener.onVideoItemClick(videoContent)
            }
        })
        /**
         * The pending delayed collapse from submitPositiveFeedback; it is null until the first
         * positive feedback.
         */
        private var collapseJob: Job? = null

        init {
            binding.recyclerView.adapter = videoAdapter
        }


        fun bind(searchItem: SearchDataModel) {
            binding.viewState = searchItem
            // Cancelled first so that a collapse scheduled for the item this recycled holder
            // showed before cannot hide the new item's answer a second later.
            collapseJob?.cancel()
            // Only submitPositiveFeedback shows subtitleText, so hiding it here keeps that message
            // from carrying over to another item.
            binding.subtitleText.visibility = View.GONE
            binding.isEmpty = feedbackOption
            binding.isLoading = videoOption

           // A null expandable counts as collapsed, just like false.
           if (searchItem.expandable == true) {
                // A 180-degree icon marks an open row; both collapse paths set it back to 0.
                binding.iconView.rotation = 180f
               // The feedback views are shown only for items whose feedbackOption is true. bind
               // does not hide them otherwise, so they keep the visibility the view last had.
               if(searchItem.feedbackOption==true){
                   binding.errorText.visibility = View.VISIBLE
                   binding.hintText.visibility = View.VISIBLE
                   binding.footerText.visibility = View.VISIBLE
               }
                // This replaces the videos in this row's list only.
                searchItem.videos?.let { videoAdapter.setVideoData(it) }
            } else {
                binding.progressBar.visibility = View.INVISIBLE
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.rotation = 0f
            }
            // The handlers are set again on every bind so that they capture this item and not one
            // bound earlier to the recycled holder.
            itemView.setOnClickListener { toggleExpansion(searchItem,it) }
            binding.footerText.setOnClickListener { submitNegativeFeedback(searchItem,it) }
            binding.hintText.setOnClickListener{submitPositiveFeedback(searchItem,it)}
        }

        fun toggleExpansion(searchItem: SearchDataModel, element : View) {
            // The root layout's visibility is the open or closed state. Opening is not done here;
            // it is handed to listener.getAnswer.
            if (binding.rootLayout.visibility == View.VISIBLE) {
                binding.rootLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.iconView.rotation = 0f
            } else {
                listener.getAnswer(searchItem.questionId,position,binding)
            }
        }

        private fun submitNegativeFeedback(searchItem: SearchDataModel, element : View){
            // Negative feedback sends 0 and, unlike positive feedback, changes none of the row's
            // views.
            listener.handleFeedback(searchItem, 0, binding)
        }

        fun submitPositiveFeedback(searchItem: SearchDataModel, element: View){
            listener.handleFeedback(searchItem, 1, binding)
            // Swaps the three feedback views for subtitleText.
            binding.errorText.visibility = View.GONE
            binding.hintText.visibility = View.GONE
            binding.footerText.visibility = View.GONE
            binding.subtitleText.visibility = View.VISIBLE

            // Collapse the answer one second after the feedback was given.
            collapseJob?.cancel()
            // Runs on the main dispatcher because it changes views. Only a later bind or another
            // positive feedback cancels it.
            collapseJob = GlobalScope.launch (Dispatchers.Main) {
                delay(1000L)
                // Hides the same views and resets the same rotation as the collapse branch of
                // toggleExpansion.
                binding.rootLayout.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.divider.visibility = View.GONE
                binding.iconView.rotation = 0f
            }
        }
    }
}
