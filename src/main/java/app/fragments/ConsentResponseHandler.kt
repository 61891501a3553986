/*
 * Receives the consent SDK's result for the bank-statement fragment. Both callbacks first stop the
 * session timer if it is running. They then pass each string extra they read and find present to
 * trackSdkClosed. On success, the consent status and the action type are checked in separate
 * blocks, so one result can run two branches. Accept marks the statement submitted and approved.
 * Interrupted, reject and accounts-not-found go back, record TERMINATED or DENIED, and retry.
 */
package app.fragments

import android.content.Intent
import app.consent.ApprovalStatus
import app.consent.ConsentActionType
import app.consent.ConsentExtraKey
import com.sdk.pirimid_sdk.ResponseData

class ConsentResponseHandler(private val fragment: SalariedBankStatementFragment): ResponseData {
    override fun onFailure(data: Intent?) {
        fragment.sessionTimer?.let { sessionTimer ->
            if (sessionTimer.isRunning)
                sessionTimer.stop()
        }
        data?.let {
            // Code and message are tracked as two separate calls, each only when present.
            it.getStringExtra(ConsentExtraKey.CODE.value)?.let { code -> fragment.trackSdkClosed(code) }
            it.getStringExtra(ConsentExtraKey.MESSAGE.value)?.let { code -> fragment.trackSdkClosed(code) }
        }
    }

    override fun onSuccess(data: Intent?) {
        fragment.sessionTimer?.let { sessionTimer ->
            if (sessionTimer.isRunning)
                sessionTimer.stop()
        }
        // A null intent skips everything after the timer stop.
        data?.let {
            // A SUCCESS status does nothing here; FAILURE goes back and logs, and an action type
            // of FAILURE below repeats both calls.
            when (it.getStringExtra(ConsentExtraKey.CONSENT_STATUS.value)) {
                ConsentActionType.SUCCESS.value -> {
                }
                ConsentActionType.FAILURE.value -> {
                    fragment.onBackAction()
                    fragment.viewModel.logTracker()
                }
            }
            when (it.getStringExtra(ConsentExtraKey.CONSENT_ACTION_TYPE.value)) {
                ConsentActionType.ACCEPT.value -> {
                    // Only this branch sets bankStatementSubmitted and hides the top container; it
                    // retries without going back.
                    fragment.bankStatementSubmitted = true
                    fragment.viewModel.primaryBankResult = ApprovalStatus.APPROVED.value
                    fragment.viewModel.logTracker()
                    fragment.onRetryAction()
                    fragment.setTopContainerVisible(false)
                }
                ConsentActionType.SUCCESS.value -> {
                    fragment.viewModel.logTracker()
                }
                ConsentActionType.INTERRUPTED.value -> {
                    fragment.onBackAction()
                    fragment.viewModel.primaryBankResult = ApprovalStatus.TERMINATED.value
                    fragment.viewModel.logTracker()
                    fragment.onRetryAction()
                }
                ConsentActionType.REJECT.value -> {
                    fragment.onBackAction()
                    fragment.viewModel.primaryBankResult = ApprovalStatus.DENIED.value
                    fragment.viewModel.logTracker()
                    fragment.onRetryAction()
                }
                // No accounts found is recorded the same way as an interruption, as TERMINATED.
                ConsentActionType.ACCOUNTS_NOT_FOUND.value -> {
                    fragment.onBackAction()
                    fragment.viewModel.primaryBankResult = ApprovalStatus.TERMINATED.value
                    fragment.viewModel.logTracker()
                    fragment.onRetryAction()
                }
                ConsentActionType.FAILURE.value -> {
                    fragment.onBackAction()
                    fragment.viewModel.logTracker()
                }
            }
            // Extras are tracked in this order: action type, status, code, message.
            it.getStringExtra(ConsentExtraKey.CONSENT_ACTION_TYPE.value)
                ?.let { code -> fragment.trackSdkClosed(code) }
            it.getStringExtra(ConsentExtraKey.CONSENT_STATUS.value)
                ?.let { code -> fragment.trackSdkClosed(code) }
            it.getStringExtra(ConsentExtraKey.CODE.value)?.let { code -> fragment.trackSdkClosed(code) }
            it.getStringExtra(ConsentExtraKey.MESSAGE.value)?.let { code -> fragment.trackSdkClosed(code) }
        }
    }

}
