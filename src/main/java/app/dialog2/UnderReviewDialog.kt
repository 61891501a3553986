package app.dialog2

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import aadhar.dialog.ClickDispatcher

/**
 * Tells the user that their request is under review. Its OK button closes the screen that showed
 * it (ClickDispatcher kind 28).
 */
class UnderReviewDialog : DialogFragment() {

    private var message: String? = null

    fun showMessage(manager: FragmentManager, message: String) {
        this.message = message
        show(manager, UnderReviewDialog::class.java.name)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()

    override fun onStart() {
        super.onStart()
        (dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(ClickDispatcher(this, 28))
    }
}
