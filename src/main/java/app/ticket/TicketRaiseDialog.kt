/*
 * Shows a non-cancelable dialog that either of two views closes; only the text view runs
 * onCloseAction first.
 */
package app.ticket

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ButtonTextBinding2
import androidx.fragment.app.DialogFragment

class TicketRaiseDialog : DialogFragment() {

    private var binding: ButtonTextBinding2? = null

    /**
     * Defaults to a no-op, so assign it before showing for the text-view tap to reach the caller.
     */
    var onCloseAction : (() -> Unit) =  {}

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = ButtonTextBinding2.inflate(layoutInflater, container, false)
        Dialog(context)

        // Back press and outside taps are blocked, which leaves the two views as the only way out;
        // the transparent window lets the layout's own background show.
        dialog?.apply {
            setCanceledOnTouchOutside(false)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }

        binding?.actionButton?.setOnClickListener {
            dialog?.dismiss()
        }

        binding?.textView?.setOnClickListener {
            onCloseAction()
            dialog?.dismiss()
         }

        return binding?.root

    }

}
