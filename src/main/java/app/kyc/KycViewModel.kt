/*
 * Drives the KYC screens. Each request method posts a LOADING Resource to its own SingleLiveEvent
 * and sends the call with a numeric request code. The two overridden callbacks then route the
 * answer back by that code to the same event, as SUCCESS or ERROR. The codes map as 203 to
 * vkycStepsState, 204 to loginState, 205 to aadhaarState, 206 to sendOtpState, 402 to
 * documentState and 403 to uploadState. The class also holds the countdown state that
 * OtpResendTimer changes on each tick.
 */
package app.kyc

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.model.videocall.NameMatchResponseModel
import app.model.videocall.UpdateOKYCTimeStampRequestModel
import app.model.videocall.VKYCShareableUrlResponse
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.utils.logApiError
import app.utils.showToast
import app.zentera.otp.NameMatchRequest
import com.nordavex.app.R
import com.nordavex.app.aadharmasking.model.OKycValidateOtpResponse
import com.nordavex.app.banner.BannerRequest
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.vkyc.model.VKycStepsResponse
import com.google.gson.Gson
import kyc2.VeroffCheckResponse
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs

class KycViewModel(
    private val application: Application
) : BaseAndroidViewModel(application) {

    /**
     * OtpResendTimer writes this on each tick with the formatted remaining time, and sets it to an
     * empty string when the countdown reaches zero.
     */
    val timerText = MutableLiveData<String>()
    /**
     * This is the same instance as timerText, typed as LiveData, so anything set on timerText
     * shows up here.
     */
    val timerTextLiveData: LiveData<String> = timerText

    /**
     * Nothing in this class starts or cancels this timer.
     */
    var countDownTimer: CountDownTimer? = null

    /**
     * Seconds left before a resend. OtpResendTimer decrements it once per tick and, on reaching
     * zero, restores it to defaultSeconds or Constant.OTP_RESEND_SECONDS.
     */
    var remainingSeconds: Int = Constant.OTP_RESEND_SECONDS
    /**
     * OtpResendTimer uses this as the restore value only when its kycType is AADHAAR_KYC.
     */
    var defaultSeconds: Int = Constant.OTP_RESEND_SECONDS
    /**
     * Counts onTick and onFinish calls, and is reset to 0 when remainingSeconds reaches zero.
     */
    var tickCount: Int = 0

    /**
     * Read only through safe calls. A null instance, or missing login data or passkey, makes
     * fetchVKycSteps and updateOKycTimeStamp return without posting anything.
     */
    val preference = SessionPrefs.getInstance(application.applicationContext)

    /**
     * Built with this view model. Its callback is passed to both ResponseCallbacks here, and
     * matchName sends the name-match requests with the code it is given.
     */
    private val requestHolder = NameMatchRequest(this)

    /* ---------------- LiveData fields ---------------- */
    val vkycStepsState = SingleLiveEvent<Resource<VKycStepsResponse>>()
    /**
     * This is an alias of vkycStepsState, not a copy: both names refer to one event, as with each
     * …LiveData field below.
     */
    val vkycStepsStateLiveData = vkycStepsState

    val loginState = SingleLiveEvent<Resource<VeroffCheckResponse>>()
    val loginStateLiveData = loginState

    val aadhaarState = SingleLiveEvent<Resource<VKYCShareableUrlResponse>>()
    val aadhaarStateLiveData = aadhaarState

    val sendOtpState = SingleLiveEvent<Resource<VeroffCheckResponse>>()
    val sendOtpStateLiveData = sendOtpState

    val kycValidateState = SingleLiveEvent<OKycValidateOtpResponse.Data>()
    val kycValidateStateLiveData = kycValidateState
    val flagState = SingleLiveEvent<Boolean>()

    /**
     * Set to true when the user leaves the OTP screen without verifying, so the Aadhaar screen can
     * offer a new OTP.
     */
    val resendEvent = SingleLiveEvent<Boolean>()

    val documentState = SingleLiveEvent<Resource<NameMatchResponseModel>>()
    val documentStateLiveData = documentState

    val uploadState = SingleLiveEvent<Resource<NameMatchResponseModel>>()
    val uploadStateLiveData = uploadState

    /* ---------------- Fetch VKYC steps ---------------- */
    fun fetchVKycSteps() {
        // Without a passkey, no LOADING is posted either, so observers see no change.
        preference?.loginData?.passkey?.let { passkey ->
            vkycStepsState.value = Resource(ResultState.LOADING, null, null)
            // The passkey is the only value sent, wrapped in a BannerRequest.
            val request = BannerRequest(passkey)
            // The code 203 given here is the value that onResponse and onFailureResponse switch on
            // for this call.
            OldApiHolder.getOldApi()
                .getUserVKycSteps(request)
                .enqueue(
                    ResponseCallback(
                        203,
                        requestHolder.callback
                    )
                )
        }
    }

    /* ---------------- Name match ---------------- */
    /**
     * Compares the name on the Aadhaar with the profile name; the answer is posted under code 402
     * to documentState.
     */
    fun getOkycVeroff(firstName: String, secondName: String) {
        // LOADING is posted synchronously, before matchName runs, and is replaced when code 402
        // reaches onResponse or onFailureResponse.
        documentState.value = Resource(ResultState.LOADING, null, null)
        requestHolder.matchName(402, firstName, secondName)
    }

    /**
     * Matches the name the user typed against the name on the Aadhaar; the answer is posted under
     * code 403 to uploadState.
     */
    fun uploadUserName(firstName: String, secondName: String) {
        uploadState.value = Resource(ResultState.LOADING, null, null)
        requestHolder.matchName(403, firstName, secondName)
    }

    /* ---------------- OKYC timestamp ---------------- */
    /**
     * Records the finished OKYC, with the name the user confirmed when the names did not match
     * (null otherwise); the answer is posted under code 204 to loginState. Without a stored
     * passkey nothing is sent.
     */
    fun updateOKycTimeStamp(userEnteredName: String?) {
        preference?.loginData?.passkey?.let { passkey ->
            loginState.value = Resource(ResultState.LOADING, null, null)
            OldApiHolder.getOldApi()
                .updateOKYCTimeStamp(UpdateOKYCTimeStampRequestModel(passkey, userEnteredName))
                .enqueue(ResponseCallback(204, requestHolder.callback))
        }
    }

    /* ---------------- Callback methods ---------------- */
    override fun onFailureResponse(
        call: Call<Any>,
        rawResponse: String,
        errorCode: Int,
        requestCode: Int
    ) {
        // Gson throws when rawResponse is not JSON that fits the model, which sends control to the
        // catch below.
        try {
            // A code with no branch here is dropped without posting anything, so its event stays
            // at LOADING.
            when (requestCode) {
                // The error body is decoded into the same model type as a success body, with
                // errorCode carried alongside it.
                203 -> vkycStepsState.value = Resource(
                    ResultState.ERROR,
                    Gson().fromJson(rawResponse, VKycStepsResponse::class.java),
                    errorCode
                )
                204 -> loginState.value = Resource(
                    ResultState.ERROR,
                    Gson().fromJson(rawResponse, VeroffCheckResponse::class.java),
                    errorCode
                )
                205 -> aadhaarState.value = Resource(
                    ResultState.ERROR,
                    Gson().fromJson(rawResponse, VKYCShareableUrlResponse::class.java),
                    errorCode
                )
                206 -> sendOtpState.value = Resource(
                    ResultState.ERROR,
                    Gson().fromJson(rawResponse, VeroffCheckResponse::class.java),
                    errorCode
                )
                402 -> documentState.value = Resource(
                    ResultState.ERROR,
                    Gson().fromJson(rawResponse, NameMatchResponseModel::class.java),
                    errorCode
                )
                403 -> uploadState.value = Resource(
                    ResultState.ERROR,
                    Gson().fromJson(rawResponse, NameMatchResponseModel::class.java),
                    errorCode
                )
            }
        } catch (e: Exception) {
            logApiError(rawResponse, errorCode, requestCode, e, application.applicationContext)
            application.applicationContext?.let { context ->
                showToast(
                    context,
                    context.getString(R.string.oops_something_went_wrong)
                )
            }
            // The error body could not be parsed: end the request with an empty result
            when (requestCode) {
                // An ERROR with null data is posted here, carrying the error code.
                203 -> vkycStepsState.value = Resource(ResultState.ERROR, null, errorCode)
                204 -> loginState.value = Resource(ResultState.ERROR, null, errorCode)
                205 -> aadhaarState.value = Resource(ResultState.ERROR, null, errorCode)
                206 -> sendOtpState.value = Resource(ResultState.ERROR, null, errorCode)
                402 -> documentState.value = Resource(ResultState.ERROR, null, errorCode)
                403 -> uploadState.value = Resource(ResultState.ERROR, null, errorCode)

            }
        }
    }

    /**
     * On success, the body is cast to the model for its code. A null body posts SUCCESS with null
     * data, and a body of another type throws ClassCastException here. Codes not listed are
     * ignored.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {
            203 -> vkycStepsState.value = Resource(
                ResultState.SUCCESS, response.body() as VKycStepsResponse?,
                null
            )
            204 -> loginState.value = Resource(
                ResultState.SUCCESS, response.body() as VeroffCheckResponse?,
                null
            )
            205 -> aadhaarState.value = Resource(
                ResultState.SUCCESS, response.body() as VKYCShareableUrlResponse?,
                null
            )
            206 -> sendOtpState.value = Resource(
                ResultState.SUCCESS, response.body() as VeroffCheckResponse?,
                null
            )
            402 -> documentState.value = Resource(
                ResultState.SUCCESS, response.body() as NameMatchResponseModel?,
                null
            )
            403 -> uploadState.value = Resource(
                ResultState.SUCCESS, response.body() as NameMatchResponseModel?,
                null
            )
        }
    }
}
