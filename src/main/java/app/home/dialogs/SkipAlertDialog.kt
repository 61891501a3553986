package app.home.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Asks before the promo code screen is skipped while a code is still typed in. Confirming runs
 * [onPositiveAction]; cancelling only closes the dialog and keeps the typed code.
 */
class SkipAlertDialog : DialogFragment() {

    /**
     * Kept in a field rather than in the arguments, so it is lost if the dialog is recreated.
     */
    var onPositiveAction: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle("Skip promo code?")
            .setMessage("The code you entered will not be applied.")
            .setPositiveButton("Skip") { dialog, _ ->
                dialog.dismiss()
                onPositiveAction()
            }
            .setNegativeButton("Cancel") { dialog, _ -> dialog.dismiss() }
            .create()
    }
}
