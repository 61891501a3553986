/*
 * Runs the two-step flow for setting a new mobile number. Each request method first posts a
 * LOADING state, then starts an asynchronous repository call. The reply comes back through
 * onResponse or onFailureResponse, which pick one of two single-event streams by request code. The
 * view model is itself the repository's listener, so both requests share these two callbacks. A
 * failed reply body is parsed as an OtpResponse, so observers get its fields along with the error
 * code.
 */
package app.alternatenumber

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.nordavex.app.updatealternatenumber.OtpResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import com.google.gson.Gson

open class AlternateNumberViewModel(private val app: Application) : BaseAndroidViewModel(app) {

    /**
     * Passing this makes the view model the listener, so replies arrive in the overrides below.
     */
    private var alternateNumberRepository: AlternateNumberRepository =
        AlternateNumberRepository(this)
    private val otpResponse: SingleLiveEvent<Resource<OtpResponse>> = SingleLiveEvent()
    private val verifyOtpResponse: SingleLiveEvent<Resource<OtpResponse>> = SingleLiveEvent()
    private val appEventBus = AppEventBus(app)
    /**
     * "1" is sent when generating and "2" when verifying, filling the step field of each request
     * class.
     */
    private var STEP_ONE = "1"
    private var STEP_TWO = "2"

    fun generateOtpRequest(passKey: String, hasKey: String, mobileNumber: String) {
        // Observers see LOADING before the call is made, and LOADING carries neither data nor an
        // error code.
        otpResponse.value = Resource(ResultState.LOADING, null, null)
        val otpRequest = OtpRequest(passKey, hasKey, STEP_ONE, mobileNumber)
        alternateNumberRepository.generateOTP(76, otpRequest)
    }

    fun generateVerifyOtpRequest(passKey: String, otp: String) {
        verifyOtpResponse.value = Resource(ResultState.LOADING, null, null)
        val verifyOtpRequest = VerifyOtpRequest(passKey, STEP_TWO, otp)
        alternateNumberRepository.verifyOTP(
            77,
            verifyOtpRequest
        )
    }

    // Request code 76 is OTP generation, 77 is OTP verification.
    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, type: Int) {
        when (type) {
            76 -> try {
                // The failure body is read with the success model, so the ERROR state can still
                // carry the server's OTP fields.
                val otpResponse = Gson().fromJson(
                    response,
                    OtpResponse::class.java
                )
                this.otpResponse.value = Resource(ResultState.ERROR, otpResponse, errorCode)
            } catch (e: Exception) {
                e.printStackTrace()
                logApiError(response, errorCode, type, e, app.applicationContext)
                // The publish runs in a coroutine on the IO dispatcher. The error state below is
                // set at once, without waiting for it.
                viewModelScope.launch(Dispatchers.IO) {
                    appEventBus.publish(ParsingErrorKind.PARSING_ERROR)
                }

                // If the body cannot be parsed, observers still get ERROR with the error code, but
                // with no data.
                otpResponse.value = Resource(ResultState.ERROR, null, errorCode)
            }
            77 -> try {
                val otpResponse = Gson().fromJson(
                    response,
                    OtpResponse::class.java
                )
                verifyOtpResponse.value = Resource(ResultState.ERROR, otpResponse, errorCode)
            } catch (e: Exception) {
                e.printStackTrace()
                logApiError(response, errorCode, type, e, app.applicationContext)
                viewModelScope.launch(Dispatchers.IO) {
                    appEventBus.publish(ParsingErrorKind.PARSING_ERROR)
                }

                verifyOtpResponse.value = Resource(ResultState.ERROR, null, errorCode)
            }
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, type: Int) {
        // A null body still gives SUCCESS, with null data. Codes other than 76 and 77 are ignored.
        when (type) {
            76 -> otpResponse.value =
                Resource(ResultState.SUCCESS, response.body() as OtpResponse?, null)
            77 -> verifyOtpResponse.value =
                Resource(ResultState.SUCCESS, response.body() as OtpResponse?, null)
        }
    }

    /**
     * Observers subscribe here to get one event per state change.
     */
    fun getOtpResponseLive(): SingleLiveEvent<Resource<OtpResponse>> {
        return otpResponse
    }

    fun getVerifyOtpResponseLive(): SingleLiveEvent<Resource<OtpResponse>> {
        return verifyOtpResponse
    }
}
