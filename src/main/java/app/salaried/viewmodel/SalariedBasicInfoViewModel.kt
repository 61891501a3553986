/*
 * Tracks the salaried basic-info step. Each starting method posts LOADING on its own
 * SingleLiveEvent and then issues a network call tagged with a request code. onResponse and
 * onFailureResponse route each reply by that code to the matching event as SUCCESS or ERROR.
 * Submission and the qualification list go through requester, while profile details go through a
 * new DocumentUploadCall.
 */
package app.salaried.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.alternatenumber.AlternateNumberViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.events2.SingleLiveEvent
import app.kyc2.QualificationListResponse
import app.salaried.network.ContactInfoUpdateCall
import app.salaried.network.DocumentUploadCall
import com.nordavex.app.salaried.model.SalariedProfileCompletionModel
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class SalariedBasicInfoViewModel(val app: Application) : AlternateNumberViewModel(app) {

    /**
     * Request codes only route callbacks and must stay distinct within this view model. A code
     * missing from both when blocks goes to the parent (the alternate number's OTP).
     */
    private val REQUEST_BASIC_INFO = 86
    /**
     * Each value must also differ from the parent's codes, because a match here keeps that reply
     * from ever reaching AlternateNumberViewModel.
     */
    private val REQUEST_EMPLOYMENT_INFO = 151
    private val REQUEST_SUBMIT_INFO = 152
    private val REQUEST_PROFILE_DETAIL = 87
    /**
     * Built with this view model, so replies to its calls come back through the callbacks below
     * under the code passed at each call.
     */
    var requester = ContactInfoUpdateCall(this)

    /**
     * Each event carries one request's life: LOADING from the starting method, then one later
     * state from a callback.
     */
    val basicInfoResult = SingleLiveEvent<Resource<MessageResponse>>()
    val employmentResult = SingleLiveEvent<Resource<QualificationListResponse>>()
    val submitResult = SingleLiveEvent<Resource<MessageResponse>>()
    /**
     * Receives PARSING_ERROR from onFailureResponse when a body can't be parsed. It is published
     * on Dispatchers.IO within viewModelScope, so that coroutine ends with the view model.
     */
    val errorHandler = AppEventBus(app)

    /** The profile's sections after step three's submission; next names the section to open. */
    val profileResult = SingleLiveEvent<Resource<SalariedProfileCompletionModel>>()

    /**
     * Uses a fresh DocumentUploadCall rather than requester, and the reply is handled under
     * REQUEST_PROFILE_DETAIL.
     */
    fun fetchProfileDetails() {
        profileResult.value = Resource(ResultState.LOADING, null, null)
        DocumentUploadCall(this).fetchProfileDetails(REQUEST_PROFILE_DETAIL)
    }

    /**
     * request is untyped and goes to updateContactInfo as given; the outcome arrives on
     * submitResult.
     */
    fun submitBasicInfo(request: Any) {
        submitResult.value = Resource(ResultState.LOADING, null, null)
        requester.updateContactInfo(REQUEST_SUBMIT_INFO, request)
    }

    fun fetchQualificationList() {
        // LOADING goes out first, as for submitBasicInfo; the list arrives on employmentResult.
        employmentResult.value = Resource(ResultState.LOADING, null, null)
        requester.fetchQualificationData(REQUEST_EMPLOYMENT_INFO)
    }

    /**
     * The raw failure body is parsed with Gson into the failed request's model, so observers get
     * the server's message together with errorCode. If parsing throws, the body and code are
     * logged. Each of the four branches below still posts a state other than LOADING, so observers
     * are not left waiting.
     */
    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        when (requestCode) {

            REQUEST_BASIC_INFO -> {
                try {
                    val responseModel = Gson().fromJson(response, MessageResponse::class.java)
                    basicInfoResult.value = Resource(ResultState.ERROR, responseModel, errorCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                    logApiError(response, errorCode, requestCode, e, app.applicationContext)
                    viewModelScope.launch(Dispatchers.IO) { errorHandler.publish(ParsingErrorKind.PARSING_ERROR) }
                    basicInfoResult.value = Resource(ResultState.SUCCESS, null, null)
                }
            }

            REQUEST_EMPLOYMENT_INFO -> {
                try {
                    val responseModel = Gson().fromJson(response, QualificationListResponse::class.java)
                    employmentResult.value = Resource(ResultState.ERROR, responseModel, errorCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                    logApiError(response, errorCode, requestCode, e, app.applicationContext)
                    viewModelScope.launch(Dispatchers.IO) { errorHandler.publish(ParsingErrorKind.PARSING_ERROR) }
                    employmentResult.value = Resource(ResultState.SUCCESS, null, null)
                }
            }

            // Here a parse failure is logged but not published to errorHandler, and observers get
            // ERROR with null data.
            REQUEST_PROFILE_DETAIL -> {
                try {
                    val responseModel = Gson().fromJson(response, SalariedProfileCompletionModel::class.java)
                    profileResult.value = Resource(ResultState.ERROR, responseModel, errorCode)
                } catch (e: Exception) {
                    logApiError(response, errorCode, requestCode, e, app.applicationContext)
                    profileResult.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }

            REQUEST_SUBMIT_INFO -> {
                try {
                    val responseModel = Gson().fromJson(response, MessageResponse::class.java)
                    submitResult.value = Resource(ResultState.ERROR, responseModel, errorCode)
                } catch (e: Exception) {
                    e.printStackTrace()
                    logApiError(response, errorCode, requestCode, e, app.applicationContext)
                    viewModelScope.launch(Dispatchers.IO) { errorHandler.publish(ParsingErrorKind.PARSING_ERROR) }
                    // Even when the body can't be parsed, a submit failure stays ERROR and keeps
                    // its errorCode.
                    submitResult.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }

            // The alternate number's OTP requests (76, 77) are the parent's.
            else -> super.onFailureResponse(call, response, errorCode, requestCode)
        }
    }

    /**
     * Bodies are cast, not parsed: body() is cast to the model for the request code. A null body
     * gives SUCCESS with null data, and a body of another type throws ClassCastException.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {

            REQUEST_BASIC_INFO -> {
                basicInfoResult.value = Resource(ResultState.SUCCESS, response.body() as MessageResponse?, null)
            }

            REQUEST_EMPLOYMENT_INFO -> {
                employmentResult.value = Resource(ResultState.SUCCESS, response.body() as QualificationListResponse?, null)
            }

            REQUEST_PROFILE_DETAIL -> {
                profileResult.value = Resource(ResultState.SUCCESS, response.body() as SalariedProfileCompletionModel?, null)
            }

            REQUEST_SUBMIT_INFO -> {
                submitResult.value = Resource(ResultState.SUCCESS, response.body() as MessageResponse?, null)
            }

            else -> super.onResponse(call, response, requestCode)
        }
    }
}
