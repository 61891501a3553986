/*
 * Reacts to a bank Resource for SalariedBankAccountFragment. Loading shows helper, and both
 * success and error dismiss it. On error only 403 reaches the user through showFragmentError,
 * while 409 and all other codes show nothing.
 */
package app.employment

import app.bank2.BankResponse
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import java.net.HttpURLConnection
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ResultObserver(private val fragment: SalariedBankAccountFragment) : Lambda<Unit>(1),
    Function1<Resource<BankResponse?>, Unit> {
    override fun invoke(it: Resource<BankResponse?>) {
        with(fragment) {
            when (it.status) {
                ResultState.SUCCESS -> {
                    helper?.dismiss()
                    // Success clears the fragment's stored bankResponse, while an error leaves it
                    // unchanged.
                    bankResponse = null
                }
                ResultState.ERROR -> {
                    helper?.dismiss()
                    when(it.errorCode){
                        HttpURLConnection.HTTP_CONFLICT -> {
                        }
                        HttpURLConnection.HTTP_FORBIDDEN -> {
                            it.errorCode?.let { errorCode -> showFragmentError(fragment, errorCode, "") }
                        }
                        else -> {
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
