package app.settings.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.settings.fragment.ConfirmCallback
import com.nordavex.app.R

/**
 * Asks the user to confirm a settings change. [message] is the text shown (the server's settings
 * message); "Yes" runs [callback], "No" only closes the dialog.
 */
class ConfirmDialog : DialogFragment() {

    var callback: ConfirmCallback? = null

    var message: String? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(R.string.yes) { dialog, _ ->
                dialog.dismiss()
                callback?.onConfirm()
            }
            .setNegativeButton(R.string.no) { dialog, _ -> dialog.dismiss() }
            .create()
}
