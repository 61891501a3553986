package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ExitDialogBinding2
import androidx.databinding.DataBindingUtil
import com.nordavex.app.R
import androidx.fragment.app.DialogFragment

/**
 * Asks before leaving a GPT interview or career guidance chat (layout_exit_gpt_interview). Yes
 * runs onExit and closes the dialog; No only closes it.
 */
class InfoDialog : DialogFragment() {

    lateinit var binding: ExitDialogBinding2
    /** Must be set before the view is created; it picks the career guidance wording. */
    var careerGuidance = false
    var onExit: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_exit_gpt_interview, container, false)
        // thirdText is tv_confirm, secondText btn_yes and firstText btn_no.
        binding.thirdText.text = getString(if (careerGuidance) R.string.want_to_exit else R.string.exit_interview)
        binding.secondText.setOnClickListener {
            onExit()
            dismiss()
        }
        binding.firstText.setOnClickListener {
            dismiss()
        }
        return binding.root
    }
}
