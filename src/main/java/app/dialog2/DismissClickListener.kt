/*
 * Dismisses the given dialog on click; every type value, including values with no case of their
 * own, reaches a branch that only calls dismiss.
 */
package app.dialog2

import android.app.Dialog
import android.view.View

class DismissClickListener(private val dialog: Dialog, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                dialog.dismiss()
            }
            1 -> {
                dialog.dismiss()
            }
            2 -> {
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
            }
        }

    }
}
