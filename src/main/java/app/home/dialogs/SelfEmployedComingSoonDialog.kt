package app.home.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * Tells a self-employed user that the app does not serve self-employed profiles yet. The user
 * either looks at the other professions ([onOtherOptionsClick]) or leaves the app
 * ([onExitAppClick]). It cannot be dismissed without a choice.
 */
class SelfEmployedComingSoonDialog : DialogFragment() {

    var onExitAppClick: () -> Unit = {}
    var onOtherOptionsClick: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setTitle("Coming soon")
            .setMessage("Loans for self-employed profiles are coming soon. You can pick another profession or exit the app.")
            .setPositiveButton("Other options") { dialog, _ ->
                dialog.dismiss()
                onOtherOptionsClick()
            }
            .setNegativeButton("Exit app") { dialog, _ ->
                dialog.dismiss()
                onExitAppClick()
            }
            .create()
    }
}
