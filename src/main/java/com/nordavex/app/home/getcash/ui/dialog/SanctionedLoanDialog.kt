package com.nordavex.app.home.getcash.ui.dialog

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.nordavex.app.R

/**
 * Tells the user on the loan request screen that a loan is already sanctioned for them: its
 * amount, type and validity. Continue opens that loan's details (loanDetailsFragment of the Get
 * Cash graph, as a sanctioned loan with its "Loan Id"); Not now closes the dialog. It is shown in
 * the nav host's manager, whose controller it navigates with.
 */
class SanctionedLoanDialog : GetCashMessageDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        fill(
            view, getString(R.string.loan_already_sanctioned),
            getString(
                R.string.sanctioned_loan_message, args.getString(AMOUNT), args.getString(LOAN_TYPE),
                args.getString(VALID_TILL)
            ),
            getString(R.string.proceed), {
                findNavController().navigate(R.id.loanDetailsFragment, Bundle().apply {
                    putBoolean("isComingFromSanctionLoan", true)
                    putLong("Loan Id", args.getLong(LOAN_ID))
                })
            },
            getString(R.string.not_now)
        )
    }

    companion object {
        private const val LOAN_ID = "loanId"
        private const val AMOUNT = "amount"
        private const val VALID_TILL = "validTill"
        private const val LOAN_TYPE = "loanType"

        @JvmStatic
        fun newInstance(
            loanId: Long,
            amount: String,
            validTill: String,
            loanType: String,
            allDocumentsAccepted: Boolean?,
            kfs: Boolean?,
            contract: Boolean?,
            sanction: Boolean?
        ): SanctionedLoanDialog = SanctionedLoanDialog().apply {
            arguments = Bundle().apply {
                putLong(LOAN_ID, loanId)
                putString(AMOUNT, amount)
                putString(VALID_TILL, validTill)
                putString(LOAN_TYPE, loanType)
            }
        }
    }
}
