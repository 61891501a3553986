/*
 * Shows a three-button dialog, full width and as tall as its content. The tertiary and secondary
 * buttons run onDismiss before closing, while the primary button only closes. alreadyCancelled
 * swaps the top container for the bottom one and must be set before the view is created, since it
 * is read only in onCreateView.
 */
package app.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ThreeButtonBinding
import androidx.databinding.DataBindingUtil
import com.nordavex.app.R
import androidx.fragment.app.DialogFragment

class ActionDialogFragment : DialogFragment() {

    lateinit var binding : ThreeButtonBinding
    /**
     * Defaults to a no-op, so the buttons work even when no callback was set.
     */
    var onDismiss: () -> Unit = {}
    /**
     * This is a plain field that is not saved in arguments, so it is false again if the system
     * recreates the fragment.
     */
    var alreadyCancelled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_mandate_cancel_dialog, container, false)
        if (alreadyCancelled) {
            binding.topContainer.visibility = View.GONE
            binding.bottomContainer.visibility = View.VISIBLE
        }
        binding.tertiaryButton.setOnClickListener {
            onDismiss()
            dismiss()
        }
        binding.primaryButton.setOnClickListener {
            dismiss()
        }
        binding.secondaryButton.setOnClickListener {
            onDismiss()
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, // width
                ViewGroup.LayoutParams.WRAP_CONTENT  // height
            )
        }
    }
}
