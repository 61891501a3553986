/*
 * Shows an API failure's code and message on the self-employed info screen through the shared
 * fragment error helper.
 */
package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment
import app.utils.showFragmentError
import com.nordavex.core.network.exception_handler.ApiFailureException

suspend fun SelfEmployedInfoFragment.selfEmployedError(e: ApiFailureException) {
    showFragmentError(this, e.code, e.message)
}
