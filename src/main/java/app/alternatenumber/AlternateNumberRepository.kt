package app.alternatenumber

import app.network.OldApiHolder
import app.network.RetrofitCallbacks
import com.nordavex.app.updatealternatenumber.OtpResponse

/**
 * One callback serves both calls. The request code passed with each call tells the callback which
 * call a response belongs to.
 */
class AlternateNumberRepository(private val callback: RetrofitCallbacks.Callback<Any>) {

    fun generateOTP(requestCode: Int, otpRequest: OtpRequest) {
        OldApiHolder.getInstance()
            .generateOpt(otpRequest)
            .enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<OtpResponse>))
    }

    fun verifyOTP(requestCode: Int, verifyOtpRequest: VerifyOtpRequest) {
        OldApiHolder.getInstance()
            .verifyOtp(verifyOtpRequest)
            .enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<OtpResponse>))
    }

}
