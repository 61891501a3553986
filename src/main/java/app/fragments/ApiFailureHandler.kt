/*
 * Shows an API failure on the bank-statement fragment unless its code is 400; a null code is still
 * shown.
 */
package app.fragments

import app.utils.showFragmentError
import com.nordavex.core.network.exception_handler.ApiFailureException

class ApiFailureHandler(private val fragment: SalariedBankStatementFragment) {

    operator fun invoke(e: ApiFailureException) {
        if (e.code == null || e.code != 400) {
            showFragmentError(fragment, e.code, e.message)
        }
    }
}
