/*
 * Shows a confirmation dialog that cannot be cancelled and has one button, which dismisses the
 * dialog and then runs an action the caller supplies. newInstance builds a separate fragment,
 * stores the action in a field and puts the optional title and message into its arguments.
 * onCreateView inflates the layout, blocks outside touches and back presses, wires the button and
 * then copies the two texts into the views.
 */
package com.nordavex.app.help.newfaq.tickets.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ActionButtonsBinding4
import androidx.fragment.app.DialogFragment
import app.util.AppUtils

class DialogTicketSubmitted : DialogFragment() {
    lateinit var binding: ActionButtonsBinding4
    private var ticketConfirmationDialog: Dialog? = null
    private var okClickAction = {}
    /**
     * Called on an existing instance, but it returns a new fragment. A null title or message is
     * left out of the bundle, so getString later returns null and the view shows no text.
     */
    fun newInstance(title: String?, message: String?, func: () -> Unit): DialogTicketSubmitted {
        val bundle = Bundle()
        val fragment = DialogTicketSubmitted()
        fragment.okClickAction = func
        bundle.apply {

            title?.let { putString("title", it) }
            message?.let { putString("message", it) }

        }

        fragment.arguments = bundle
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActionButtonsBinding4.inflate(layoutInflater, container, false)
        ticketConfirmationDialog = Dialog(context)
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.let { AppUtils.setWindowColor(0, it) }
        }

        // A dialog the fragment manager re-created (after a rotation) has lost the caller's action,
        // so it hands the caller's fragment manager a result under this class's name instead.
        if (savedInstanceState != null) okClickAction = { parentFragmentManager.setFragmentResult(DialogTicketSubmitted::class.java.name, Bundle()) }
        clickListener()
        arguments?.let {
            val title = it.getString("title")
            val message = it.getString("message")

            // Update UI or perform actions based on the passed arguments
            binding.subtitleText.text = title
            binding.titleText.text = message
        }
        return binding.root
    }

    private fun clickListener() {
        with(binding) {
            // The dialog is dismissed first, so the action runs with the dialog already closing.
            button.setOnClickListener {
                dialog?.let {
                    if (it.isShowing)
                        it.dismiss()
                }
                okClickAction()


            }
        }
    }


}
