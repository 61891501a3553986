package app.dialog2

import android.app.Dialog
import android.view.View
import app.settings.SettingsCallback

class DialogActionClickListener(private val dialog: Dialog, private val listener: SettingsCallback, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Every type dismisses the dialog before calling onDialogAction, so the type value never
        // changes the outcome.
        when (type) {
            0 -> {
                dialog.dismiss()
                listener.onDialogAction()

            }
            1 -> {
                dialog.dismiss()
                listener.onDialogAction()

            }
            else -> {
                dialog.dismiss()
                listener.onDialogAction()

            }
        }
    }
}
