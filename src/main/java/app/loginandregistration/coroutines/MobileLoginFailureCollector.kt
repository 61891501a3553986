/*
 * Handles a failed OTP send on the mobile login screen by recording analytics, logging an event
 * and then showing the error on the fragment.
 */
package app.loginandregistration.coroutines

import app.util3.AuthAnalytics
import com.nordavex.app.loginandregistration.presentation.ui.fragments.MobileLoginFragment
import com.nordavex.core.network.exception_handler.ApiFailureException
import com.tordaza.TordaZa
import app.location.permission.PermissionHelper
import app.utils.showFragmentError

class MobileLoginFailureCollector(
    private val fragment: MobileLoginFragment
) {

    suspend fun collect(it: ApiFailureException) {
        val context = fragment.context
        // Analytics need both an attached context and an actionType; the event log and the error
        // display run even without them.
        if (context != null) {
            val actionType = fragment.actionType
            if (actionType != null) {
                AuthAnalytics.trackOtpSent(context,
                    actionType, PermissionHelper.hasPhoneStatePermission(
                        context), "Failure", true, null)
            }
        }
        TordaZa.logEvent("otp_sent", hashMapOf("status" to false))
        showFragmentError(fragment, it.code, it.message)
    }
}
