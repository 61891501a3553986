package com.nordavex.app.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.listeners2.ViewClickListener
import app.valrania.ClickRouter
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nordavex.app.R

/**
 * Tells the user a request failed and offers to try again. [callback] gets "try-again" when the
 * user retries and "" when the dialog is closed instead (see ClickRouter case 2 and
 * ViewClickListener case 5, which dismiss the dialog first).
 */
class RetryDialogFragment : DialogFragment() {

    var callback: (String) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(R.string.oops_something_went_wrong)
            .setMessage(R.string.please_try_again_later)
            .setPositiveButton(R.string.try_again, null)
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    override fun onStart() {
        super.onStart()
        // The buttons get the app's click dispatchers so that the dialog is closed before the
        // callback runs.
        (dialog as? AlertDialog)?.let {
            it.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener(ClickRouter(this, 2))
            it.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener(ViewClickListener(this, 5))
        }
    }
}
