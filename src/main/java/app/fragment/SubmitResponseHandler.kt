/*
 * Handles the bank-details submit result. A dialog covers the request, success may mark the saved
 * account as primary through bankViewModel, and errors become toasts or a showFragmentError call.
 */
package app.fragment

import app.bank2.UpdateDoc
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showFragmentError
import app.utils.showToast

internal class SubmitResponseHandler(
    private val owner: BankDetailsFragment
) : Function1<Resource<out MessageResponse?>, Unit> {
    override fun invoke(response: Resource<out MessageResponse?>) {
        when (response.status) {
            ResultState.LOADING -> owner.activityHelper?.show()
            ResultState.SUCCESS -> {
                owner.activityHelper?.dismiss()
                // The account is made primary only while bankAccountId is non-null; otherwise success does
                // nothing more.
                owner.bankAccountId?.let { loanId ->
                    owner.bankViewModel.selectPrimaryBankAccount2(loanId.toLong(), UpdateDoc(1))
                }
            }
            ResultState.ERROR -> {
                // The dialog is dismissed before any error output.
                owner.activityHelper?.dismiss()
                // Only a 403 reaches showFragmentError, with an empty message.
                if (response.errorCode != 403) {
                    // A 409 toasts only message; other non-403 codes toast message and then
                    // error_message, so one error can produce two toasts.
                    if (response.errorCode == 409) {
                        response.data?.message?.let { owner.businessActivity?.showToast(it) }
                    } else {
                        response.data?.message?.let { owner.businessActivity?.showToast(it) }
                        response.data?.error_message?.let {
                            owner.businessActivity?.showToast(
                                it
                            )
                        }
                    }
                } else owner.showFragmentError(response.errorCode, "")
            }
            else -> {}
        }
    }
}
