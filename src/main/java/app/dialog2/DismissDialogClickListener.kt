/*
 * Closes the held dialog on click, and every mode value takes a branch that calls dismiss.
 */
package app.dialog2

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(val dialog: Dialog, val mode: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {

        when (mode) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                dialog.dismiss()
            }

        }

    }
}
