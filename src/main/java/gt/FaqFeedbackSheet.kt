package gt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FeedbackBinding
import app.faq.feedbackmodels.GeneralFeedbackResponse
import app.feedback.listener.ItemClickListener
import app.listener.FeedbackClickListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import com.nordavex.app.help.newfaq.feedback.No
import feedback.NegativeFeedbackAdapter

/**
 * Bottom sheet listing the "NO" feedback options of an FAQ item. The option picked when submit is
 * pressed goes to the listener set with negativeFeedbackListener; submit with nothing picked does
 * nothing.
 */
class FaqFeedbackSheet : BottomSheetDialogFragment() {

    private lateinit var binding: FeedbackBinding
    private var feedbackClickListener: FeedbackClickListener? = null
    private var selectedOption: No? = null

    /**
     * showRaiseTicket false keeps only the options that cannot raise a ticket; null or true keeps
     * them all.
     */
    fun newInstance(response: GeneralFeedbackResponse?, showRaiseTicket: Boolean?): FaqFeedbackSheet {
        return FaqFeedbackSheet().apply {
            arguments = Bundle().apply {
                response?.data?.no?.filterNotNull()?.let { putParcelableArrayList("options", ArrayList(it)) }
                showRaiseTicket?.let { putBoolean("showRaiseTicket", it) }
            }
        }
    }

    fun negativeFeedbackListener(listener: FeedbackClickListener) {
        feedbackClickListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_layout_faq_feedback, container, false)
        val adapter = NegativeFeedbackAdapter(object : ItemClickListener {
            override fun onClick(feedbackNo: No, adapterPosition: Int) {
                selectedOption = feedbackNo
                binding.recyclerView.adapter?.notifyDataSetChanged()
            }
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        @Suppress("DEPRECATION")
        val options = arguments?.getParcelableArrayList<No>("options")
        val showRaiseTicket = if (arguments?.containsKey("showRaiseTicket") == true) {
            arguments?.getBoolean("showRaiseTicket")
        } else {
            null
        }
        adapter.setData(options, showRaiseTicket)
        binding.button.setOnClickListener {
            selectedOption?.let {
                dismiss()
                feedbackClickListener?.onClick(it)
            }
        }
        return binding.root
    }
}
