/*
 * Receives bank-picker callbacks for LoanRequestFragment. Picking a bank logs the choice, copies
 * the bank fields onto the fragment and shows a label built from the name and account number.
 * Asking to add a bank logs the click, then starts the fragment's add-account flow. The handler
 * keeps no state of its own: everything it reads and writes lives on the wrapped fragment.
 */
package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsEvent
import com.nordavex.app.home.getcash.helper.BankSelectionCallback

class BankSelectionHandler(
    private val loanRequestFragment: LoanRequestFragment
) : BankSelectionCallback {

    override fun onBankSelected(
        bankId: String?,
        bankName: String?,
        accountNumber: String?,
        bankValidationStatus: String?
    ) {
        // Analytics fire only when a name is present, but the fields below are overwritten either
        // way, so a null name replaces the stored one.
        bankName?.let {
                    loanRequestFragment.bankAdditionAnalytics.trackBankSelected(
                        loanRequestFragment.analyticsProfessionType.professionType,
                        bankName,
                        loanRequestFragment.getFtbStatus(loanRequestFragment.isUserFtb),
                        DisbursementAnalyticsEvent.V1
                    )
                }
        loanRequestFragment.bankId = bankId
        loanRequestFragment.bankName = bankName
        loanRequestFragment.bankValidationStatus = bankValidationStatus
        // Bank name followed by the last four characters of the account number
        loanRequestFragment.selectedBankTitle =
            String.format("%s %s", bankName, accountNumber?.takeLast(4))
        // The label copies the field just set, so the field and the on-screen text match.
        loanRequestFragment.binding.tvSelectedBank.text = loanRequestFragment.selectedBankTitle
    }

    override fun onSelectAddBank() {
        loanRequestFragment.bankAdditionAnalytics.trackAddBankClicked(
            loanRequestFragment.analyticsProfessionType.professionType,
            loanRequestFragment.getFtbStatus(loanRequestFragment.isUserFtb),
            DisbursementAnalyticsEvent.V1, loanRequestFragment.isUserEmailVerified().isVerified
        )
        // The click is logged before the fragment starts adding the account.
        loanRequestFragment.addNewBankAccount()
    }
}
