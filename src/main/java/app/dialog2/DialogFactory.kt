package app.dialog2

import android.app.Activity
import android.app.Dialog
import app.util.AppUtils

class DialogFactory(val activity: Activity) {
    var cancelable = false

    interface Callback2 {
        fun onConfirm()
        fun onItemSelected(selectedOption: String?)
    }

    /**
     * Each call returns a new dialog that closes on an outside touch. The cancelable field is not
     * applied here.
     */
    fun createDialog(): Dialog {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(1)
        dialog.window?.let { AppUtils.setWindowColor(0, it) }
        dialog.setCanceledOnTouchOutside(true)
        return dialog
    }
}
