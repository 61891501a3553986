/*
 * Handles the bank-account save result for BankDetailsFragment. LOADING shows activityHelper,
 * while SUCCESS and ERROR dismiss it. Success clears bankAccountId, which SubmitResponseHandler
 * reads when its own request succeeds, so the two handlers share that field.
 */
package app.fragment

import app.bank2.BankResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError

internal class SaveResponseHandler(
    private val owner: BankDetailsFragment
) : Function1<Resource<BankResponse?>, Unit> {
    override fun invoke(it: Resource<BankResponse?>) {
        when (it.status) {
            ResultState.SUCCESS -> {
                owner.activityHelper?.dismiss()
                val bankResponse = it.data
                // Clearing bankAccountId makes a later submit success skip making it primary.
                owner.bankAccountId = null
            }
            ResultState.ERROR -> {
                owner.activityHelper?.dismiss()
                // Every error is reported through showFragmentError after the dialog is dismissed.
                if (it.errorCode != 403) {
                    if (it.errorCode == 409) {
                        val bankResponse = it.data
                        bankResponse?.let {}
                    } else {
                        val bankResponse = it.data
                        bankResponse?.let {}
                        bankResponse?.let {}
                    }
                    // Every non-403 code passes an empty message, the same as a 403 does.
                    owner.showFragmentError(it.errorCode, "")
                } else owner.showFragmentError(it.errorCode, "")
            }
            // Only one branch runs per status, so placing LOADING after ERROR has no effect.
            ResultState.LOADING -> owner.activityHelper?.show()
            else -> {}
        }
    }
}
