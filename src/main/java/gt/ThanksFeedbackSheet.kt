package gt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ThanksDialogBinding
import app.feedback.listener.SubmitListener
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

/**
 * Bottom sheet thanking the user for feedback. Its button closes the sheet and then tells the
 * listener set with onSubmitFeedbackListener.
 */
class ThanksFeedbackSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ThanksDialogBinding
    var submitListener: SubmitListener? = null

    fun onSubmitFeedbackListener(listener: SubmitListener) {
        submitListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_thanks_feedback_faq, container, false)
        binding.button.setOnClickListener {
            dismiss()
            submitListener?.onSubmit()
        }
        return binding.root
    }
}
