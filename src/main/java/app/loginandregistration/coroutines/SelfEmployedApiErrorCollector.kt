package app.loginandregistration.coroutines

import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment
import com.nordavex.core.network.exception_handler.ApiFailureException
import app.utils.showFragmentError
import java.net.HttpURLConnection

suspend fun collectSelfEmployedApiError(it: ApiFailureException, fragment: SelfEmployedInfoFragment) {
    // Only HTTP 400 is tracked as an invalid referral; every other code is shown as a generic fragment error.
    when (it.code) {
        HttpURLConnection.HTTP_BAD_REQUEST -> {
            fragment.referralViewModel.trackReferralInvalid()
        }
        else -> {
            fragment.showFragmentError(it.code, it.message)
        }
    }
}
