package app.loginandregistration.coroutines

import app.login2.ActionType
import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment
import kotlinx.coroutines.delay

/**
 * Reports the OTP verification (with the auto-read and WhatsApp opt-in flags),
 * then, after a short delay, tracks the completion for sign-in users.
 */
suspend fun OtpVerificationFragment.otpVerifiedHandler(email: String, mobile: String, isLoanPending: Boolean) {
    registrationAnalyticsUseCase.trackOtpVerified(
        status = "Success",
        autoRead = autoRead,
        allowWhatsappUpdates = allowWhatsappUpdates == "Y",
        mobile = mobile,
        email = email
    )

    // Cancellation during this 500 ms wait skips the completion event.
    delay(500)

    // Any other action type, including null, counts as Sign Up. Only sign-ins record registration
    // completion.
    val authLabel = if (actionType == ActionType.SIGN_IN.actionType) {
        "Sign In"
    } else {
        "Sign Up"
    }

    if (authLabel == "Sign In") {
        registrationAnalyticsUseCase.trackRegistrationComplete(isLoanPending, mobile, email)
    }
}
