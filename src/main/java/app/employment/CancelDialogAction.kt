/*
 * Negative dialog action that only dismisses the dialog and does nothing else.
 */
package app.employment

import ralribex.ActionDialogFragment

object CancelDialogAction : (ActionDialogFragment) -> Unit {
    override fun invoke(dialog: ActionDialogFragment) {
        dialog.dismiss()
    }
}
