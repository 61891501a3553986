/*
 * Passes an API failure's code and message to showFragmentError for the mandate transactions
 * fragment, with no other handling of its own.
 */
package autopay.ui

import com.nordavex.app.autopay.ui.fragment.AutoPayMandateTransactionsFragment
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.utils.showFragmentError

/**
 * Handles API failures on the mandate transactions screen
 * */
class MandateTransactionsErrorObserver(private val fragment: AutoPayMandateTransactionsFragment) {
    suspend fun onError(it: ApiFailureException) {
        showFragmentError(fragment, it.code, it.message)
    }
}
