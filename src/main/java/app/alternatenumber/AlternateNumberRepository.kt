/*
 * Sends the OTP generation and verification calls through the shared old API client. Each
 * asynchronous reply goes, tagged with the caller's request code, to the one listener given at
 * construction.
 */
package app.alternatenumber

import app.network.OldApiHolder
import app.network.ResponseCallback
import com.nordavex.app.updatealternatenumber.OtpResponse

class AlternateNumberRepository(private val callback: ResponseCallback.ResponseListener<Any>) {

    /**
     * The listener is cast to an OtpResponse listener. Erased generics mean this cast is not
     * checked at run time.
     */
    fun generateOTP(requestCode: Int, otpRequest: OtpRequest) {
        OldApiHolder.getOldApi()
            .generateOpt(otpRequest)
            .enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<OtpResponse>))
    }

    fun verifyOTP(requestCode: Int, verifyOtpRequest: VerifyOtpRequest) {
        OldApiHolder.getOldApi()
            .verifyOtp(verifyOtpRequest)
            .enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<OtpResponse>))
    }

}
