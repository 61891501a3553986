/*
 * Reacts to each sanctioned-loan value from a flow by logging an analytics event and then showing
 * the already-sanctioned loan dialog.
 */
package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsEvent
import com.nordavex.app.analytics.rewards.event.RewardsAnalyticsEvent
import com.nordavex.app.home.getcash.ui.dialog.SanctionedLoanDialog
import com.nordavex.core.network.dto.disbursement.response.SanctionedLoanDTO
import kotlinx.coroutines.flow.FlowCollector

internal class SanctionedLoanCollector(private val fragment: LoanRequestFragment) :
        FlowCollector<SanctionedLoanDTO?> {
        override suspend fun emit(value: SanctionedLoanDTO?) {
            // The tag lookup stops repeated emissions from stacking a second dialog while one is
            // already attached.
            if (fragment.parentFragmentManager.findFragmentByTag("AlreadySanctionedLoanDialog") == null) {
                // A null value or null loanId skips both the tracking and the dialog.
                if (value?.loanId != null && value?.isNotNull() == true) {
                    fragment.rewardsAnalyticsUseCase.trackEvent(fragment.analyticsProfessionType.current(),
                        RewardsAnalyticsEvent(DisbursementAnalyticsEvent.ALREADY_SANCTIONED_LOAN_DIALOG_VIEWED))

                    // A missing amount, validity or loan type is passed as an empty string; loanId
                    // cannot be null after the check above.
                    SanctionedLoanDialog.newInstance(
                        value.loanId!!,
                        value.amount ?: "",
                        value.validTill ?: "",
                        value.loanType ?: "",
                        value.allDocumentsAccepted,
                        value.kfs,
                        value.contract,
                        value.sanction
                    ).show(fragment.parentFragmentManager, "AlreadySanctionedLoanDialog")
                }
            }
        }
    }
