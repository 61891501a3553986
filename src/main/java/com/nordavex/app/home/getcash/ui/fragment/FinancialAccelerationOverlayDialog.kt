package com.nordavex.app.home.getcash.ui.fragment

import android.app.Dialog
import android.content.Context
import android.widget.TextView

/**
 * The career accelerator's info overlay (the info icon of the loan request screen): the amount the
 * user is eligible for with it, and its maintenance charge.
 */
class FinancialAccelerationOverlayDialog(private val context: Context) {

    private var cancelable = true

    fun setCancel(cancelable: Boolean): FinancialAccelerationOverlayDialog {
        this.cancelable = cancelable
        return this
    }

    fun showOverlay(eligibleAmount: Any?, source: String, maintenanceCharge: Any?) {
        val dialog = Dialog(context)
        dialog.setCancelable(cancelable)
        dialog.setContentView(TextView(context).apply {
            text = listOfNotNull(eligibleAmount, maintenanceCharge).joinToString("\n")
            tag = source
        })
        dialog.show()
    }
}
