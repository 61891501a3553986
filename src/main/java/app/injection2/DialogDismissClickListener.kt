/*
 * Dismisses the AlertDialog passed as first when the attached view is clicked; both branches run
 * the same two steps, so mode has no effect on the outcome.
 */
package app.injection2

import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDialog

class DialogDismissClickListener(
    val first: AlertDialog,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val dialog: AppCompatDialog = first
                dialog.dismiss()
            }

            else -> {
                val dialog: AppCompatDialog = first
                dialog.dismiss()
            }
        }
    }
}
