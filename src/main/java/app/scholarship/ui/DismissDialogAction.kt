/*
 * Negative-button action shared as one object; it only dismisses the dialog it receives.
 */
package app.scholarship.ui

import ralribex.ActionDialogFragment

object DismissDialogAction : (ActionDialogFragment) -> Unit {
    override fun invoke(negativeAction: ActionDialogFragment) {
        negativeAction.dismiss()
    }

}
