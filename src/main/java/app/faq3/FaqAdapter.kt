/*
 * Shows a list of FAQ entries in a RecyclerView, binding each row through ChatViewBinding and
 * giving each holder its own VideoAdapter for the entry's videos. setData stores the feedback and
 * video flags that holders read when binding, swaps in a copy of the list and picks a full or
 * ranged refresh. Tapping a row either collapses an open answer on the spot or passes the question
 * id, position and binding to the HelpActionListener. Yes and no feedback taps also go to that
 * listener. A yes tap hides the feedback buttons, reveals emptyText and collapses the row a second
 * later, unless the holder has been bound to another item by then.
 */
package app.faq3

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import api.faq.model.MaqDataModel as FaqItem
import api.faq.model.VideoContent
import app.databinding.ChatViewBinding
import app.listener.HelpActionListener
import app.listener.VideoClickListener
import com.nordavex.app.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FaqAdapter(val listener: HelpActionListener) :
    RecyclerView.Adapter<FaqAdapter.QaViewHolder>() {

    /**
     * This list is replaced, not changed in place, on each setData, and holders index into it by
     * adapter position.
     */
    private var dataList : List<FaqItem> = mutableListOf()
    /**
     * Both flags apply to the whole adapter and are read in every bind, so new values reach
     * visible rows only through the notify calls in setData.
     */
    private var _faqFeedbackOption: Boolean? = null
    private var _faqVideoOption: Boolean? = null

    //callbacks from VideoAdapter
    val adapterTutorial: VideoAdapter by lazy {
        VideoAdapter(object : VideoClickListener {
            override fun onClick(videoContent: VideoContent) {
                listener.onVideoItemClick(videoContent)
            }
        })
    }

    fun setData(
        question: List<FaqItem>,
        pageType: Int,
        faqFeedbackOption: Boolean?,
        faqVideoOption: Boolean?
    ) {
        _faqFeedbackOption = faqFeedbackOption
        _faqVideoOption = faqVideoOption
        val sizeBefore = dataList.size
        dataList = question.toMutableList()
        // A change in count triggers a full refresh. With the same count, every row is rebound as
        // changed: five items replaced by five others calls notifyItemRangeChanged(0, 5).
        if (dataList.size != sizeBefore) return notifyDataSetChanged()
        notifyItemRangeChanged(0, dataList.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QaViewHolder {
        val binding: ChatViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.layout_item_question_answer, parent, false
        )
        return QaViewHolder(binding, listener)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: QaViewHolder, position: Int) {
        holder.bind(dataList[position])
    }

    inner class QaViewHolder(
        val binding: ChatViewBinding,
        val listener: HelpActionListener
    ) : RecyclerView.ViewHolder(binding.root) {

        // The item this holder shows now; a recycled holder's delayed collapse checks it.
        private var boundItem: FaqItem? = null
        /**
         * Each holder owns one video adapter, attached once in init, so rebinding only replaces
         * that adapter's data and never creates a new adapter.
         */
        private val videoAdapter = VideoAdapter { listener.onVideoItemClick(it) }

        init {
            binding.messageList.apply {
                adapter = videoAdapter
            }
        }

        fun bind(item: FaqItem?) {
            boundItem = item
            binding.setViewState(item)
            binding.setProgressVisible(_faqFeedbackOption)
            binding.setEmptyVisible(_faqVideoOption)
            // This is reset on every bind because a recycled holder may still show the text
            // revealed by an earlier yes tap.
            binding.emptyText.visibility = View.GONE

            if (item?.feedbackOption == true) {
                binding.hintText.visibility = View.VISIBLE
                binding.footerText.visibility = View.VISIBLE
                binding.timeText.visibility = View.VISIBLE
            }
            // Expanded items turn the arrow 180 degrees and load their videos. Collapsed items
            // reset the rotation, hide the loading indicator and show the avatar.
            if (item?.expandable == true) {
                binding.avatarImage.rotation = 180F
                item.videos?.let {
                    videoAdapter.setVideoData(it)
                }

            } else {
                binding.avatarImage.rotation = 0F
                binding.loadingProgress.visibility = View.INVISIBLE
                binding.avatarImage.visibility = View.VISIBLE
            }
            // A visible headerLayout marks the row as expanded, and a tap then collapses it
            // locally without calling the listener. Otherwise the listener gets the id and
            // layoutPosition so it can expand the row.
            itemView.setOnClickListener {
                if (binding.headerLayout.visibility == View.VISIBLE) {
                    binding.headerLayout.visibility = View.GONE
                    binding.bodyLayout.visibility = View.GONE
                    binding.divider.visibility = View.GONE
                    binding.avatarImage.rotation = 0F
                } else {
                    listener.onMaqQuestionClick(item?.id, layoutPosition, binding)
                }
            }
            binding.timeText.setOnClickListener {
                listener.onClickOfNo(item, binding)
            }
            // A yes tap reports the id and swaps the three feedback views for emptyText, then
            // collapses the row after a delay.
            binding.footerText.setOnClickListener {
                listener.onClickOfYes(item?.id)
                binding.hintText.visibility = View.GONE
                binding.footerText.visibility = View.GONE
                binding.timeText.visibility = View.GONE
                binding.emptyText.visibility = View.VISIBLE
                // The coroutine runs on the main dispatcher, so the view changes after the delay
                // happen on the UI thread.
                GlobalScope.launch(Dispatchers.Main) {
                    delay(1000)
                    // item is the one captured when this listener was set. If the holder was
                    // rebound during the delay, boundItem differs, and the collapse is skipped so
                    // another entry's row is left alone.
                    if (boundItem != item) return@launch
                    binding.headerLayout.visibility = View.GONE
                    binding.bodyLayout.visibility = View.GONE
                    binding.divider.visibility = View.GONE
                    binding.avatarImage.rotation = 0F
                }
            }
        }
    }
}
