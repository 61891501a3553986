/*
 * Completes a successful OTP send. It logs the send using the actionType stored earlier by the
 * account check and tracks the WhatsApp opt-in. It then navigates to OTP verification, passing the
 * entered mobile number and login state in a bundle.
 */
package app.loginandregistration.coroutines

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import app.util3.AuthAnalytics
import com.nordavex.app.R
import com.nordavex.app.loginandregistration.presentation.ui.fragments.MobileLoginFragment
import com.tordaza.TordaZa
import app.model3.SendOtpDataResponse
import app.location.permission.PermissionHelper
import app.utils.RemoteConfig

fun MobileLoginFragment.sendOtpResult(response: SendOtpDataResponse) {
    context?.let {
        AuthAnalytics.trackOtpSent(it, actionType, PermissionHelper.hasPhoneStatePermission(it),
            "Success", false, null)
    }

    // The checkbox only counts when the remote flag enables WhatsApp; otherwise false is tracked.
    val allowWhatsappUpdates: Boolean = if (RemoteConfig.getInstance().isWhatsappEnabled) binding.whatsappCheckBox.isChecked else false
    registrationAnalyticsUseCase.trackLoginCase(allowWhatsappUpdates)

    TordaZa.logEvent("otp_sent", hashMapOf<String, Any>("status" to true))
    // allow_whatsapp_updates is "Y" when the feature is enabled and the box is checked, "N" when
    // it is enabled and unchecked, and "" when it is disabled.
    val bundle = bundleOf(
        "initiation_type" to initiationType,
        "mobile_number" to binding.mobileNumberInput.text.toString(),
        "action_type" to actionType,
        "google_response" to viewModel.googleLoginResponse,
        "allow_whatsapp_updates" to
            if (RemoteConfig.getInstance().isWhatsappEnabled && binding.whatsappCheckBox.isChecked) "Y" else
                if (RemoteConfig.getInstance().isWhatsappEnabled) if (!binding.whatsappCheckBox.isChecked) "N" else "" else "",
    )
    binding.root.findNavController().navigate(R.id.action_mobileLoginFragment_to_otpVerificationFragment, bundle)
}
