/*
 * Runs when the session has expired. For the DUPLICATE_KYC and DISBURSAL_BLOCKED block types it
 * closes the activity. Otherwise it shows a 403 session-out error.
 */
package app.createticket.di

import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.createticket.presentation.ui.activities.CreateTicketActivity
import app.passwordless.PasswordlessBlockType

internal class SessionExpiryAction(
    private val activity: CreateTicketActivity
) : () -> Unit {
    override fun invoke() {
        if (activity.selectedProfessionType == PasswordlessBlockType.DUPLICATE_KYC.value ||
            activity.selectedProfessionType == PasswordlessBlockType.DISBURSAL_BLOCKED.value
        )
            activity.finish()
        else
            showError(activity, 403, activity.getString(R.string.session_out))
    }
}
