/*
 * Shows the fragment error for every API failure except HTTP 400, which is left unshown.
 */
package app.employment

import app.utils.showFragmentError
import com.nordavex.core.network.exception_handler.ApiFailureException

fun SalariedBankFragment.cashBaaApiError(e: ApiFailureException) {
    if (e.code != 400) {
        showFragmentError(e.code, e.message)
    }
}
