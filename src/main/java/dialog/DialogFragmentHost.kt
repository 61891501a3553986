package dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Message dialog for a step that cannot go ahead yet (EpfoFragment: KYC or personal details still
 * pending). The title comes in the "KEY_CAPTCHA_IMG" argument and the message in
 * "KEY_CAPTCHA_CODE"; the OK button closes the dialog and runs the callback given to [showDialog].
 */
class DialogFragmentHost : DialogFragment() {

    var onConfirm: () -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(arguments?.getString(KEY_TITLE))
            .setMessage(arguments?.getString(KEY_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .create()

    fun showDialog(fragmentManager: FragmentManager, onConfirm: () -> Unit) {
        this.onConfirm = onConfirm
        show(fragmentManager, TAG)
    }

    companion object {
        const val TAG = "DialogFragmentHost"
        const val KEY_TITLE = "KEY_CAPTCHA_IMG"
        const val KEY_MESSAGE = "KEY_CAPTCHA_CODE"
    }
}
