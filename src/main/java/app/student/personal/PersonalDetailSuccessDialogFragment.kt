package app.student.personal

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nordavex.app.R

/**
 * Tells the student the personal details were saved. Its one button dismisses the dialog and hands
 * the result data to [onDone], which closes the personal-info screen.
 */
class PersonalDetailSuccessDialogFragment : DialogFragment() {

    private var onDone: (Intent) -> Unit = {}

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val firstName = arguments?.getString(ARG_FIRST_NAME)
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(firstName.orEmpty())
            .setMessage(R.string.thanks_for_providing_info)
            .setPositiveButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
                onDone(Intent())
            }
            .create()
    }

    companion object {
        const val TAG = "PersonalDetailSuccessDialogFragment"
        private const val ARG_FIRST_NAME = "first_name"

        fun newInstance(firstName: String?, onDone: (Intent) -> Unit): PersonalDetailSuccessDialogFragment {
            val fragment = PersonalDetailSuccessDialogFragment()
            fragment.arguments = Bundle().apply { putString(ARG_FIRST_NAME, firstName) }
            fragment.onDone = onDone
            return fragment
        }
    }
}
