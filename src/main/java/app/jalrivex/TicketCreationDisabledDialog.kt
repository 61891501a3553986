/*
 * Shows a message passed in the arguments, in a dialog that closes only through its submit button.
 * onCreateView inflates the layout, blocks dismissal by the back button and by outside touches,
 * and sets the title from the "message" argument. onStart then stretches the window to full width.
 */
package app.jalrivex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActionButtonBinding
import androidx.fragment.app.DialogFragment
import com.nordavex.app.R

class TicketCreationDisabledDialog : DialogFragment() {

    lateinit var binding: ActionButtonBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding =
            DataBindingUtil.inflate(inflater, R.layout.layout_ticket_creation_disabled_dialog, container, false)

        isCancelable = false
        // Skipped if the dialog has not been created yet.
        dialog?.setCanceledOnTouchOutside(false)

        arguments?.run {
            // Without arguments, the title keeps its layout text. If the "message" key is missing,
            // getString returns null and the title text is set to null.
            binding.root.findViewById<android.widget.TextView>(R.id.tv_title).text = getString("message")
        }

        binding.submitButton.setOnClickListener {
            dismiss()
        }

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Width matches the parent and height wraps the content; nothing happens if there is no
        // dialog or window.
        this.dialog?.window?.apply {
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

}
