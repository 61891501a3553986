/*
 * Receives API failures as a suspend function and passes their code and message to the bank
 * statement fragment's error display, after checking the code.
 */
package app.fragment

import app.utils.showFragmentError
import com.nordavex.core.network.exception_handler.ApiFailureException

class ApiFailureObserver(
    private val fragment : BankStatementFragment
): suspend (ApiFailureException) -> Unit {
    override suspend fun invoke(value : ApiFailureException) {
        when(value.code){
            // Bad requests are not shown as an error
            400 -> {}
            else -> fragment.showFragmentError(value.code, value.message)
        }
    }
}
