/*
 * Receives results of the pirimid SDK consent flow for SalariedEmpCashBAAFragment. Both callbacks
 * first dismiss the fragment's stopwatch if it is active, then log string extras from the intent
 * through trackTimedEvent. On success, the consent status and action type choose how the fragment
 * moves on. Most outcomes switch to manual entry, record an ApprovalStatus on the view model and
 * refetch banks, while ACCEPT marks the bank as manual, records APPROVED and hides the top
 * container.
 */
package app.employment

import android.content.Intent
import app.consent.ApprovalStatus
import app.consent.ConsentActionType
import app.consent.ConsentExtraKey
import com.sdk.pirimid_sdk.ResponseData

class LanlariaResponseHandler(
    private val owner: SalariedEmpCashBAAFragment,
) : com.sdk.pirimid_sdk.ResponseData {
    /**
     * Failure makes no UI change beyond the dismissal; only the CODE and MESSAGE extras are
     * tracked, each only when present.
     */
    override fun onFailure(intent: Intent?) {
        owner.stopwatch?.let {
            if (it.isActive) it.dismiss()
        }
        intent?.getStringExtra(ConsentExtraKey.CODE.value)?.let {
            owner.trackTimedEvent(
                it
            )
        }
        intent?.getStringExtra(ConsentExtraKey.MESSAGE.value)?.let {
            owner.trackTimedEvent(it)
        }
    }

    override fun onSuccess(intent: Intent?): Unit = with(owner) {
        stopwatch?.let {
            if (it.isActive) it.dismiss()
        }
        intent?.apply {
            // Status is checked before action type, so a FAILURE status together with a FAILURE
            // action type runs onManualEntry and fetchBanks twice.
            getStringExtra(ConsentExtraKey.CONSENT_STATUS.value)?.also { status ->
                when (status) {
                    // A SUCCESS status does nothing here; the action type below decides the next
                    // step.
                    ConsentActionType.SUCCESS.value -> {}

                    ConsentActionType.FAILURE.value -> {
                        onManualEntry()
                        viewModel.fetchBanks()
                    }
                }
            }

            // An action type not listed here runs no branch but is still tracked below.
            getStringExtra(ConsentExtraKey.CONSENT_ACTION_TYPE.value)?.also { actionTypes ->
                when (actionTypes) {
                    // ACCEPT is the only branch that records APPROVED and hides the top container,
                    // and it does not call onManualEntry.
                    ConsentActionType.ACCEPT.value -> {
                        isManualBank = true
                        viewModel.setBankResult(ApprovalStatus.APPROVED.value)
                        viewModel.fetchBanks()
                        onStartLoading()
                        setTopContainerVisible(false)
                    }

                    ConsentActionType.SUCCESS.value -> {
                        viewModel.fetchBanks()
                    }

                    // INTERRUPTED and ACCOUNTS_NOT_FOUND both record TERMINATED, and REJECT
                    // records DENIED; each then refetches banks and starts loading.
                    ConsentActionType.INTERRUPTED.value -> {
                        onManualEntry()
                        viewModel.setBankResult(ApprovalStatus.TERMINATED.value)
                        viewModel.fetchBanks()
                        onStartLoading()
                    }

                    ConsentActionType.REJECT.value -> {
                        onManualEntry()
                        viewModel.setBankResult(ApprovalStatus.DENIED.value)
                        viewModel.fetchBanks()
                        onStartLoading()
                    }

                    ConsentActionType.ACCOUNTS_NOT_FOUND.value -> {
                        onManualEntry()
                        viewModel.setBankResult(ApprovalStatus.TERMINATED.value)
                        viewModel.fetchBanks()
                        onStartLoading()
                    }

                    ConsentActionType.FAILURE.value -> {
                        onManualEntry()
                        viewModel.fetchBanks()
                    }
                }
            }

            // Tracking runs after the branching for each extra that is present, whatever outcome
            // was chosen.
            getStringExtra(ConsentExtraKey.CONSENT_ACTION_TYPE.value)?.let {
                trackTimedEvent(
                    it
                )
            }
            getStringExtra(ConsentExtraKey.CONSENT_STATUS.value)?.let {
                trackTimedEvent(
                    it
                )
            }
            getStringExtra(ConsentExtraKey.CODE.value)?.let { trackTimedEvent(it) }
            getStringExtra(ConsentExtraKey.MESSAGE.value)?.let { trackTimedEvent(it) }
        }
    }
}
