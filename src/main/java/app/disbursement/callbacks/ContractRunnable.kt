/*
 * Runs one of two actions on the contract screen: case 0 sends the contract acceptance for the
 * current loan and subscribes to its result, and any other case re-enables the subtitle text.
 */
package app.disbursement.callbacks

import com.nordavex.app.disbursement.ui.ContractActivity
import app.loan.AcceptContractRequest

class ContractRunnable(private val activity: ContractActivity, private val case:Int) : Runnable {
    override fun run() {
        when (case) {
            0 -> {
                val title = this.activity.contractTitle
                // The request carries whether the title is exactly "A", the title itself, and the
                // last position as longitude then latitude, so 77.5 and 12.9 give "77.5,12.9".
                val acceptedStatus = AcceptContractRequest(
                    title.equals("A", ignoreCase = false),
                    title,
                    "${this@ContractRunnable.activity.lastLongitude},${this@ContractRunnable.activity.lastLatitude}")
                val loanId = this@ContractRunnable.activity.loanId
                // Without a loan id no request is sent, yet the observer below is still attached.
                if (loanId != null) {
                    this.activity.loanViewModel.acceptContract(loanId, acceptedStatus)
                }
                val loanViewModelLiveData = this.activity.loanViewModel.acceptContractLiveData
                val loanRequestCallback = ContractResultCallback(activity)
                // The observer is attached only once; later runs reuse it.
                if (!loanViewModelLiveData.hasObservers()) {
                    loanViewModelLiveData.observe(activity, ContractActivity.LiveDataObserver(loanRequestCallback))
                }
            }
            else -> {
                this.activity.binding.subtitleText.isEnabled = true

            }
        }


    }
}
