/*
 * Reacts to a cancel-mandate response by showing an ActionDialogFragment on the fragment's parent
 * fragment manager, tagged with the fragment's class name. A null data, or a success that is false
 * or null, shows nothing.
 */
package autopay.ui

import androidx.navigation.findNavController
import com.nordavex.app.R
import com.nordavex.app.autopay.ui.fragment.AutoPayMandateTransactionsFragment
import app.dialogs.ActionDialogFragment
import app.settings.model.CancelMandateResponse

/**
 * Shows the action dialog on a successful response; its action navigates back to the mandates list
 * */

class MandateDialogObserver(private val fragment: AutoPayMandateTransactionsFragment) {
    suspend fun onResponse(it: CancelMandateResponse) {
        it.data?.let { data ->
            if (data.success == true) {
                ActionDialogFragment().apply {
                    alreadyCancelled = true
                    // Navigation runs only when the dialog is dismissed, not when it is shown, so
                    // the user stays on this screen until the dialog closes.
                    onDismiss = {
                        with(fragment.binding) {
                            root.findNavController().navigate(R.id.autoPayMandatesFragment)
                        }
                    }
                }.show(
                    fragment.parentFragmentManager,
                    AutoPayMandateTransactionsFragment::class.java.name
                )
            }
        }
    }
}
