/*
 * Builds untitled dialogs over the given activity and assembles the bank OTP dialog, whose text
 * watcher receives this factory so it can reach the activity. Each call to showDialog1 makes a new
 * dialog, inflates a fresh layout, wires the listeners and shows the dialog before returning it.
 */
package app.dialog2

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import app.clicks.ClickDispatcher
import app.databinding.OtpVerifyBinding
import app.util.AppUtils
import com.nordavex.app.R

class DialogFactory(val activity: Activity) {
    var cancelable = false

    interface Callback2 {
        fun onConfirm()
        fun onItemSelected(selectedOption: String?)
    }

    fun createDialog(): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(1)
        dialog.window?.let { AppUtils.setWindowColor(0, it) }
        // Dialogs made here close when the user touches outside them, so a caller that needs a
        // modal dialog has to change this after creation.
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }

    /**
     * The bank-account OTP dialog: a full 6-digit entry on "send" goes to [callback].onItemSelected
     * and closes the dialog, "resend" calls [callback].onConfirm. The error line hides while typing.
     */
    fun showDialog1(callback: Callback2): Dialog {
        val dialog = createDialog()
        val binding = OtpVerifyBinding(null, LayoutInflater.from(activity).inflate(R.layout.otpbanklayout, null))
        dialog.setContentView(binding.root)
        binding.pinEntry.addTextChangedListener(OtpTextWatcher(binding, this))
        binding.hint.setOnClickListener(ActionClickListener(binding, callback, dialog, 1))
        binding.subtitle.setOnClickListener(ClickDispatcher(callback, ClickDispatcher.DIALOG_FACTORY_CALLBACK2))
        dialog.show()
        return dialog
    }
}
