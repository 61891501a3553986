/*
 * Handles an EPFO response for the OTP sheet. An invalid OTP shows an error under the keypad and
 * keeps the sheet open. Any other status is reported as a successful result and closes the sheet.
 * The loader is dismissed in both cases.
 */
package app.caldaro.dialog

import android.view.View
import com.nordavex.app.R
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus

class EpfoResponseObserver(private val owner: EpfoOtpBottomSheet) {

    suspend fun onResponse(response: EPFODataResponse) {
        owner.binding.let { binding ->
            val message = binding.keypad.rootView
            // Hidden first so an earlier invalid-OTP error doesn't linger after a new response.
            message.visibility = View.GONE
            when (response?.statusEPFO) {
                EpfoStatus.INVALID_OTP -> {
                    binding.keypad.errorMessage.text =
                        owner.getString(R.string.invalid_otp_please_try_again)
                    message.visibility = View.VISIBLE
                }
                else -> {
                    owner.onResult(true, response)
                    owner.dismiss()
                }
            }
            owner.loadingDialog.dismiss()
        }
    }

}
