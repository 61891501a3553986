/*
 * Handles the contract dialog's two buttons. Each one disables the subtitle text, schedules the
 * delayed open, records a one-letter title, starts a load step and logs the choice; only the
 * title, load call and log text differ.
 */
package app.disbursement.callbacks

import app.listeners.DialogActionListener
import com.nordavex.app.disbursement.ui.ContractActivity

/**
 * Decline and agree actions of the contract dialog.
 */
class ContractActionListener(private val activity: ContractActivity) : DialogActionListener {

    override fun onNegativeClick() {
        activity.binding.subtitleText.isEnabled = false
        ContractActivity.scheduleDelayedOpen(activity)
        // Decline stores "D" and re-runs the connection check and load instead of calling
        // acceptContract.
        activity.contractTitle = "D"
        activity.checkConnectionThenLoad()
        activity.logDecision("Decline")
    }

    override fun onPositiveClick() {
        activity.binding.subtitleText.isEnabled = false
        ContractActivity.scheduleDelayedOpen(activity)
        // The title is assigned before acceptContract runs.
        activity.contractTitle = "A"
        activity.acceptContract()
        activity.logDecision("Agree")
    }
}
