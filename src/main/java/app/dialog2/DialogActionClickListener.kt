package app.dialog2

import android.app.Dialog
import android.view.View
import listeners.SettingsCallback

class DialogActionClickListener(private val dialog: Dialog, private val listener: SettingsCallback, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Every type dismisses the dialog before calling onSettingsSelected, so the type value
        // never changes the outcome.
        when (type) {
            0 -> {
                dialog.dismiss()
                listener.onSettingsSelected()

            }
            1 -> {
                dialog.dismiss()
                listener.onSettingsSelected()

            }
            else -> {
                dialog.dismiss()
                listener.onSettingsSelected()

            }
        }
    }
}
