/*
 * Lists negative-feedback options as radio-style rows and tracks one selected row. setData appends
 * options, filtered by their ticket flag, and then refreshes the whole list. bind colours each row
 * by comparing its position with selectedPosition. A click records the new position and reports
 * the option to the ItemClickListener.
 */
package feedback

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractFeedbackOptionBinding
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.feedback.No
import app.drawable.DrawableResources
import app.feedback.listener.ItemClickListener
import java.util.ArrayList

class NegativeFeedbackAdapter(private val listener: ItemClickListener) :
    RecyclerView.Adapter<NegativeFeedbackAdapter.FeedbackViewHolder>() {

    private var listData: MutableList<No> = ArrayList()
    /**
     * A value of -1 means nothing is selected, since no row has that layout position.
     */
    private var selectedPosition: Int = -1

    /**
     * Options are added to the existing list, and earlier items stay. A null list adds nothing but
     * still refreshes.
     */
    fun setData(data: List<No>?, canRaiseTicketsVisibility: Boolean?) {
        data?.forEach { it ->
            when (canRaiseTicketsVisibility) {
                false -> {
                    if (it.canRaiseTicket == false) {
                        listData.add(it)
                    }
                }
                else -> {
                    listData.add(it)
                }
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: FeedbackViewHolder, position: Int) {
        holder.bind(listData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackViewHolder {
        return FeedbackViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.negative_feedback_dialog_list_item,
                parent, false
            ),
            listener
        )
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class FeedbackViewHolder(
        private val binding: AbstractFeedbackOptionBinding,
        private val listener: ItemClickListener
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(option: No) {
            binding.feedbackOption = option
            // The blue background marks the selected row, and every other row gets grey.
            if (selectedPosition == layoutPosition) {
                binding.optionButton.isChecked = true
                binding.optionButton.background =
                    DrawableResources.getDrawable(
                        itemView.context,
                        R.drawable.bg_faq_radio_btn_blue
                    )
            } else {
                binding.optionButton.isChecked = false
                binding.optionButton.background =
                    DrawableResources.getDrawable(
                        itemView.context,
                        R.drawable.bg_faq_radio_btn_grey
                    )
            }
            binding.optionButton.setOnClickListener {
                // The stored position is used on later binds. This call does not itself rebind any
                // rows.
                selectedPosition = layoutPosition
                listener.onClick(option, layoutPosition)
            }
        }
    }
}
