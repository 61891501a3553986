/*
 * Maps a Resource carrying a MessageResponse to UI on SalariedBankAccountFragment. Loading shows
 * helper, and success dismisses it and finishes the activity. An error dismisses it, then picks
 * the feedback by HTTP code.
 */
package app.employment

import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.utils.showFragmentError
import app.utils.showToast
import java.net.HttpURLConnection
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ErrorMessageObserver(private val fragment: SalariedBankAccountFragment) :
    Lambda<Unit>(1), Function1<Resource<out MessageResponse?>, Unit> {
    override fun invoke(it: Resource<out MessageResponse?>) {
        with(fragment) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    helper?.dismiss()
                    // Success ends the screen, and helper is dismissed before the activity
                    // finishes.
                    activity?.finish()
                }
                ResultState.ERROR -> {
                    helper?.dismiss()
                    // On 409 only message is toasted, and on 403 showFragmentError gets empty
                    // text. Any other code toasts message and then error_message, so a response
                    // with both gives two toasts and one with neither gives none.
                    when(it.errorCode){
                        HttpURLConnection.HTTP_CONFLICT -> {
                            it.data?.message?.let { message -> activity?.showToast(message) }
                        }
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            it.errorCode?.let { errorCode -> showFragmentError(fragment, errorCode, "") }
                        }
                        else -> {
                            it.data?.message?.let { message -> activity?.showToast(message) }
                            it.data?.error_message?.let { errorMessage -> activity?.showToast(errorMessage) }
                        }
                    }
                }
                ResultState.LOADING -> {
                    helper?.show()
                }
                else -> {}
            }
        }
    }
}
