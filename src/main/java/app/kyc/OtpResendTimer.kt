/*
 * Counts down the OTP resend wait at one tick per second, keeping its state in KycViewModel rather
 * than reading millisUntilFinished. Each tick posts the formatted remaining seconds. At zero, the
 * counters are reset and the text is cleared.
 */
package app.kyc

import android.os.CountDownTimer
import app.utils.DateFormats
import com.nordavex.app.network.apicall.Constant

class OtpResendTimer(
    millisInFuture: Long,
    private val viewModel: KycViewModel,
    private val kycType: String?
) : CountDownTimer(millisInFuture, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        viewModel.tickCount += 1
        viewModel.remainingSeconds--
        viewModel.timerText.value = DateFormats.formatDuration(viewModel.remainingSeconds)

        if (viewModel.remainingSeconds == 0) {
            viewModel.tickCount = 0
            // AADHAAR_KYC restores defaultSeconds; any other kycType, or null, uses the constant.
            viewModel.remainingSeconds =
                if (kycType == "AADHAAR_KYC") viewModel.defaultSeconds else Constant.OTP_RESEND_SECONDS
            viewModel.timerText.value = ""
        }
    }

    override fun onFinish() {
       viewModel.tickCount += 1
    }
}
