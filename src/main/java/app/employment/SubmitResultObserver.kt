/*
 * Handles the bank account submit result for SalariedBankAccountFragment. A progress helper is
 * shown while loading and dismissed on either outcome. On success, it marks the known account as
 * primary through the view model. On error, it shows a 403 screen or toasts the server's messages.
 */
package app.employment

import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.bank2.UpdateDoc
import app.utils.showFragmentError
import app.utils.showToast
import kotlin.jvm.functions.Function1

class SubmitResultObserver(
    val fragment: SalariedBankAccountFragment
) : Function1<Resource<out MessageResponse?>, Unit> {
    override fun invoke(response: Resource<out MessageResponse?>) {
        when (response.status) {
            ResultState.SUCCESS -> {
                fragment.helper?.dismiss()
                // With no accountId, a successful submit ends here and nothing is marked primary.
                if (fragment.accountId!=null){
                    fragment.accountId?.toLong()?.let {
                        // UpdateDoc is built with the value 1 for this primary-account update.
                        fragment.viewModel.selectPrimaryBankAccount2(it,UpdateDoc(1))
                    }
                }
            }
            ResultState.ERROR -> {
                fragment.helper?.dismiss()
                if (response.errorCode !=null && response.errorCode == 403){
                    fragment.showFragmentError(response.errorCode,"")
                }else if (response.errorCode !=null && response.errorCode == 409){
                    response.data?.message?.let { fragment.activity?.showToast(it) }

                }else{
                    // Any other error, including one with no code, can show up to two toasts, one
                    // for message and one for error_message.
                    response.data?.message?.let { fragment.activity?.showToast(it) }
                    response.data?.error_message?.let { fragment.activity?.showToast(it) }

                }
            }
            ResultState.LOADING -> {
                fragment.helper?.show()
            }
        }

    }


}
