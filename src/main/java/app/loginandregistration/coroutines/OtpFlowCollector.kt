/*
 * Ignores the emitted OTP response and only reports the login case using the current
 * whatsappEnabled flag.
 */
package app.loginandregistration.coroutines

import app.model3.SendOtpDataResponse
import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment

suspend fun OtpVerificationFragment.otpFlowCollector(data: SendOtpDataResponse) {
    registrationAnalyticsUseCase.trackLoginCase(registrationAnalyticsUseCase.whatsappEnabled)
}
