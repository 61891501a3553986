/*
 * Runs the profile screen's network calls. Each request method sets its own SingleLiveEvent to
 * LOADING, builds a Retrofit call from OldApiHolder and enqueues it with a ResponseCallback that
 * carries a numeric api code. onResponse and onFailureResponse switch on that same code, so the
 * number given at enqueue decides which LiveData gets SUCCESS or ERROR. Failure bodies are parsed
 * with Gson into the same model type as the success body. If parsing throws, the error is logged,
 * a PARSING_ERROR event goes to AppEventBus, and ERROR is posted with no data. A new request needs
 * its code at enqueue and in both callbacks.
 */
package userprofile.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.account.model.EmailMobileOtpResponse
import app.account.model.KeyValuePair
import app.account.model.ChangePasswordRequest
import app.account.model.CheckEmailVerifiedRequest
import app.account.model.LogoutResponse
import app.account.model.PersonInfoRequest
import app.account.model.PersonInfoResponse
import app.account.model.SendEmailVerificationRequest
import app.base.BaseAndroidViewModel
import app.callback.CallbackHolder
import app.jaltevio.ReKycData
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.password.SetPasswordModel
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.request.CommonRequestBody
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs

class UserProfileViewModel(val app: Application) : BaseAndroidViewModel(app) {

    /**
     * Built around this view model and passed, as repository.callback, to every ResponseCallback
     * enqueued here.
     */
    val repository = CallbackHolder(this)
    val sessionManager = SessionPrefs.getInstance(app.applicationContext)
    /**
     * Each LiveData below serves one api code: profileLiveData 61, reKycLiveData 62,
     * profileResponseLiveData 63, otpRequestLiveData 98, emailVerificationLiveData 99, otpLiveData
     * 100, otpVerifyLiveData 101, resendOtpLiveData 92, dataLiveData 93. Each goes from LOADING to
     * SUCCESS or ERROR. The Resource's third value is the HTTP status code on ERROR and null
     * otherwise.
     */
    val profileLiveData = SingleLiveEvent<Resource<LogoutResponse?>>()
    val reKycLiveData = SingleLiveEvent<Resource<ReKycData?>>()
    val profileResponseLiveData = SingleLiveEvent<Resource<PersonInfoResponse?>>()
    val otpRequestLiveData = SingleLiveEvent<Resource<EmailMobileOtpResponse?>>()
    val emailVerificationLiveData = SingleLiveEvent<Resource<EmailMobileOtpResponse?>>()
    val otpLiveData = SingleLiveEvent<Resource<EmailMobileOtpResponse?>>()
    val otpVerifyLiveData = SingleLiveEvent<Resource<EmailMobileOtpResponse?>>()
    val resendOtpLiveData = SingleLiveEvent<Resource<EmailMobileOtpResponse?>>()
    val dataLiveData = SingleLiveEvent<Resource<SetPasswordModel?>>()
    /**
     * Gets PARSING_ERROR only when onFailureResponse cannot parse a failure body.
     */
    val errorHandler = AppEventBus(app)
    var selectedAddress: KeyValuePair? = null
    var addresses: MutableList<KeyValuePair>? = null


    /**
     * Reads userId and passkey from the stored login data at call time, so it needs a logged-in
     * session. The result lands on reKycLiveData under code 62.
     */
    fun reKycStatus2() {
        reKycLiveData.value = Resource(ResultState.LOADING, null, null)
        val userId = sessionManager.loginData.userId
        val passkey = sessionManager.loginData.passkey
        val commonRequestBody = CommonRequestBody(userId, passkey)
        val call = OldApiHolder.getOldApi().reKycStatus(commonRequestBody)
        call.enqueue(ResponseCallback(62, repository.callback))
    }

    /**
     * Takes params first and the endpoint second, and passes them to the API in that order.
     * resendOtp and verifyOtpForChange2 take the endpoint first, so check the order when calling
     * them. The result lands on otpRequestLiveData under code 98.
     */
    fun requestOtp(params : Any, apiCallEndPoint: String) {
        otpRequestLiveData.value = Resource(ResultState.LOADING, null, null)
        val call = OldApiHolder.getOldApi().requestOtpForMobileAndEmail(params,apiCallEndPoint)
        call.enqueue(ResponseCallback(98, repository.callback))
    }

    /**
     * The result lands on resendOtpLiveData under code 92.
     */
    fun resendOtp(apiCallEndPoint : String, params: Any) {
        resendOtpLiveData.value = Resource(ResultState.LOADING, null, null)
        val call = OldApiHolder.getOldApi().resendOtpApi(apiCallEndPoint,params)
        call.enqueue(ResponseCallback(92, repository.callback))
    }

    /**
     * The result lands on emailVerificationLiveData under code 99. Its error body is parsed as
     * EmailMobileOtpResponse, the same type as a success.
     */
    fun sendEmailVerification2(params: SendEmailVerificationRequest, apiCallEndPoint : String) {
        emailVerificationLiveData.value = Resource(ResultState.LOADING, null, null)
        val call = OldApiHolder.getOldApi().sendEmailVerification(params,apiCallEndPoint)
        call.enqueue(ResponseCallback(99, repository.callback))
    }

    /**
     * The result lands on otpVerifyLiveData under code 101.
     */
    fun verifyOtpForChange2(apiCallEndPoint: String, params: Any) {
        otpVerifyLiveData.value = Resource(ResultState.LOADING, null, null)
        val call = OldApiHolder.getOldApi().verifyOtpForChange(apiCallEndPoint,params)
        call.enqueue(ResponseCallback(101, repository.callback))
    }

    /** Personal info of the profile screen; the result arrives on profileResponseLiveData (63). */
    fun fetchPersonInfo(request: PersonInfoRequest) {
        // LOADING is set before enqueue, so observers see it before any result for this call.
        profileResponseLiveData.value = Resource(ResultState.LOADING, null, null)
        val call = OldApiHolder.getOldApi().personInfo(request)
        call.enqueue(ResponseCallback(63, repository.callback))
    }

    /** Whether the email was verified; the result arrives on otpLiveData (100). */
    fun checkEmailVerified(request: CheckEmailVerifiedRequest, apiCallEndPoint: String) {
        // The API takes the endpoint first, even though this method takes the request first.
        otpLiveData.value = Resource(ResultState.LOADING, null, null)
        val call = OldApiHolder.getOldApi().checkEmailVerified(apiCallEndPoint, request)
        call.enqueue(ResponseCallback(100, repository.callback))
    }

    /** Password change; the result arrives on dataLiveData (93). */
    fun updatePassword(request: ChangePasswordRequest) {
        dataLiveData.value = Resource(ResultState.LOADING, null, null)
        val call = OldApiHolder.getOldApi().updatePassword(request)
        call.enqueue(ResponseCallback(93, repository.callback))
    }

    /**
     * Gets the error body as text plus the HTTP statusCode, which goes into every ERROR Resource
     * posted here.
     */
    override fun onFailureResponse(call: Call<Any>, response: String, statusCode: Int, apiCode: Int) {
        // Stays null when parsing succeeds. Only the catch below sets it.
        var parsingError: Exception? = null
        try {
            // An apiCode with no branch posts nothing and returns without logging.
            when (apiCode) {
                61 -> {
                    // Gson throws when the body is not valid JSON, for example an HTML error page.
                    // Control then goes to the catch instead of the return.
                    val result = Gson().fromJson(response, LogoutResponse::class.java)
                    profileLiveData.value = Resource(ResultState.ERROR, result, statusCode)
                }
                62 -> {
                    val result = Gson().fromJson(response, ReKycData::class.java)
                    reKycLiveData.value = Resource(ResultState.ERROR, result, statusCode)
                }
                63 -> {
                    val result = Gson().fromJson(response, PersonInfoResponse::class.java)
                    profileResponseLiveData.value = Resource(ResultState.ERROR, result, statusCode)
                }

                98 -> {
                    val result = Gson().fromJson(response, EmailMobileOtpResponse::class.java)
                    otpRequestLiveData.value = Resource(ResultState.ERROR, result, statusCode)

                }

                99 -> {
                    val result = Gson().fromJson(response, EmailMobileOtpResponse::class.java)
                    emailVerificationLiveData.value = Resource(ResultState.ERROR, result, statusCode)
                }

                100 -> {
                    val result = Gson().fromJson(response, EmailMobileOtpResponse::class.java)
                    otpLiveData.value = Resource(ResultState.ERROR, result, statusCode)
                }

                101 -> {
                    val result = Gson().fromJson(response, EmailMobileOtpResponse::class.java)
                    otpVerifyLiveData.value = Resource(ResultState.ERROR, result, statusCode)
                }

                92 -> {
                    val result = Gson().fromJson(response, EmailMobileOtpResponse::class.java)
                    resendOtpLiveData.value = Resource(ResultState.ERROR, result, statusCode)
                }
                93 -> {
                    val result = Gson().fromJson(response, SetPasswordModel::class.java)
                    dataLiveData.value = Resource(ResultState.ERROR, result, statusCode)
                }
            }
            // Only an error body that could not be parsed is reported below
            return
        } catch (ex: Exception) {
            // Catches any exception thrown in the try, whether from Gson or from setting a value.
            parsingError = ex
        }
        // Logs the body, status, api code and the parsing exception.
        logApiError(response, statusCode, apiCode, parsingError,app.applicationContext)
        // Publishing runs on the IO dispatcher within viewModelScope, so it is asynchronous. It
        // may finish after the null ERROR below is posted, and it is cancelled if the view model
        // is cleared first.
        viewModelScope.launch(Dispatchers.IO) {
            errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
        }

        // Posts ERROR with null data so the screen still leaves LOADING when the body could not be
        // read. For example, code 100 with an unparseable 500 body gives otpLiveData ERROR, null,
        // 500. Codes 92 and 93 are tested before the when but get the same treatment.
        if (apiCode == 92) {
            resendOtpLiveData.value = Resource(ResultState.ERROR,null, statusCode)
        } else if (apiCode == 93) {
            dataLiveData.value = Resource(ResultState.ERROR, null, statusCode)
        } else  {
            when (apiCode) {
                61 -> {
                    profileLiveData.value = Resource(ResultState.ERROR, null,statusCode)
                }
                62 -> reKycLiveData.value = Resource(ResultState.ERROR, null,statusCode)
                63 -> profileResponseLiveData.value = Resource(ResultState.ERROR,null, statusCode)
                100 -> otpLiveData.value = Resource(ResultState.ERROR, null,statusCode)
                99 -> emailVerificationLiveData.value = Resource(ResultState.ERROR,null, statusCode)
                101 -> otpVerifyLiveData.value = Resource(ResultState.ERROR, null,statusCode)
                98 -> otpRequestLiveData.value = Resource(ResultState.ERROR, null, statusCode)
            }
        }
    }

    /**
     * Each branch casts body() to the model for its code. A null body gives SUCCESS with null
     * data, and a body of another type throws ClassCastException. The status value stays null on
     * success.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, apiCode: Int) {
        // Uses the same code-to-LiveData mapping as onFailureResponse, so a code added to one
        // switch must be added to the other.
        if (apiCode == 92) {
            resendOtpLiveData.value = Resource(ResultState.SUCCESS, response.body() as EmailMobileOtpResponse?, null)
        } else if (apiCode == 93) {
            dataLiveData.value = Resource(ResultState.SUCCESS,response.body() as SetPasswordModel?, null)
        } else {
            when (apiCode) {
                61 -> profileLiveData.value = Resource(ResultState.SUCCESS, response.body() as LogoutResponse?,null)
                62 -> reKycLiveData.value = Resource(ResultState.SUCCESS, response.body() as ReKycData?,null)
                63 -> profileResponseLiveData.value = Resource(ResultState.SUCCESS, response.body() as PersonInfoResponse?,null)
                98 -> otpRequestLiveData.value = Resource(ResultState.SUCCESS, response.body() as EmailMobileOtpResponse?,null)
                99 -> emailVerificationLiveData.value = Resource(ResultState.SUCCESS,response.body() as EmailMobileOtpResponse?, null)
                100 -> otpLiveData.value = Resource(ResultState.SUCCESS,response.body() as EmailMobileOtpResponse?, null)
                101 -> otpVerifyLiveData.value = Resource(ResultState.SUCCESS, response.body() as EmailMobileOtpResponse?,null)
            }
        }
    }
}
