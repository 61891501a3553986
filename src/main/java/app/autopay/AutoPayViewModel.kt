/*
 * Drives the auto-pay mandate screens: each request method marks its LiveData as LOADING, then
 * enqueues a Retrofit call from StgApiHolder with a fixed request code and a ResponseCallback that
 * reports back to this view model. onResponse and onFailureResponse route each result by that code
 * into one LiveData: 405 for eligibility, 407 for the profile payload, 408 and 406 for message
 * strings, and 12 for the conclude result. Both eligibility checks share code 405 and
 * eligibilityData, so whichever response arrives later overwrites the earlier one. Remote-config
 * auto-pay settings are parsed separately into cacheData.
 */
package app.autopay

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.RemoteConfig
import app.utils.logApiError
import autopay.AutoPayConfigData
import autopay.AutoPayEligibilityResponse
import autopay.AutoPayPayload
import autopay.AutoPaySetupConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Response
import model2.TransactionConclude

class AutoPayViewModel(app: Application): BaseAndroidViewModel(app), ResponseCallback.ResponseListener<Any> {

    var app: Application = app
    /**
     * Wraps this view model as a ResponseListener<Any>. Each request method casts it to the
     * listener type its ResponseCallback expects, and type erasure lets that cast pass at runtime,
     * so every call reports back into the same two overrides below.
     */
    private val callbackHolder = CallbackHolder(this)
    val stateData = MutableLiveData<AutoPaySetupConfig>()
    var profileData: SingleLiveEvent<Resource<AutoPayPayload>> =
        SingleLiveEvent<Resource<AutoPayPayload>>()
    var messageData: SingleLiveEvent<Resource<String>> = SingleLiveEvent()
    var concludeData: SingleLiveEvent<Resource<TransactionConclude>> = SingleLiveEvent()

    val eligibilityData = SingleLiveEvent<Resource<AutoPayEligibilityResponse>>()
    val responseMessageData = SingleLiveEvent<Resource<String>>()
    private val errorHandler = AppEventBus(app)
    val cacheData = MutableLiveData<AutoPayConfigData>()


    // Request codes are the ones passed to ResponseCallback when the calls are enqueued.
    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        // Error bodies for 405, 407 and 12 are parsed with Gson into the same model the success
        // path uses, so observers read error details from data next to errorCode.
        try {
            when (requestCode) {
                405 -> {
                    eligibilityData.value = Resource(ResultState.ERROR, Gson().fromJson(response, AutoPayEligibilityResponse::class.java),errorCode)
                }
                407 -> {
                    profileData.value = Resource(ResultState.ERROR, Gson().fromJson(response, AutoPayPayload::class.java), errorCode)
                }
                12 -> {
                    concludeData.value = Resource(ResultState.ERROR, Gson().fromJson(response, TransactionConclude::class.java), errorCode)
                }
                406 -> {
                    // For 406 and 408 the error body is passed on as plain text without parsing.
                    responseMessageData.value = Resource(ResultState.ERROR, response.toString(), errorCode)
                }
                408 -> messageData.value = Resource(ResultState.ERROR, response.toString(), errorCode)
            }
        } catch (e: Exception) {
            // Reached when Gson cannot turn the error body into the model, for example a non-JSON
            // body; the failure is logged with its request code and error code.
            logApiError(response,errorCode, requestCode, e,app.applicationContext)
            // The event is published on the IO dispatcher inside viewModelScope, so it does not
            // hold up the LiveData updates that follow on the current thread.
            viewModelScope.launch(Dispatchers.IO) {
                errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
            }

            //reset loading and not worry about error case
            when (requestCode) {
                // Observers get SUCCESS with null data here, the same shape onResponse emits for
                // an empty body, so a null check is the only way they can spot this case.
                405 -> {
                    eligibilityData.value = Resource(ResultState.SUCCESS, null, null)
                }
                407 -> {
                    profileData.value = Resource(ResultState.SUCCESS, null, null)
                }
                12 -> {
                    concludeData.value = Resource(ResultState.SUCCESS, null, null)
                }
                406 -> {
                    responseMessageData.value = Resource(ResultState.SUCCESS, null, null)
                }
                408 -> messageData.value = Resource(ResultState.SUCCESS, null, null)
            }
        }
    }

    /**
     * Runs on success: the body is cast to the model that the request code's call was declared
     * with, and a null body gives SUCCESS with null data. Request codes not listed here are
     * ignored, as they are in onFailureResponse.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {

        when (requestCode) {
            405 -> {
                eligibilityData.value = Resource(ResultState.SUCCESS, response.body() as AutoPayEligibilityResponse?, null)
            }
            407 -> {
                profileData.value = Resource(ResultState.SUCCESS, response.body() as AutoPayPayload?, null)
            }
            12 -> {
                concludeData.value = Resource(ResultState.SUCCESS, response.body() as TransactionConclude?, null)
            }
            406 -> {
                responseMessageData.value = Resource(ResultState.SUCCESS, response.body() as String?, null)
            }
            408 -> {
                messageData.value = Resource(ResultState.SUCCESS, response.body() as String?, null)
            }
        }
    }

    /**
     * Runs the general eligibility check for flowType under request code 405, the same code and
     * LiveData as checkAutPayEligibility, so an observer cannot tell which of the two produced a
     * result.
     */
    fun requestAutoPayEligibility(flowType: String) {
        // Assigning value directly needs the main thread, so every request method here must be
        // called there; observers see LOADING before any callback result.
        this.eligibilityData.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().getAutoPayEligibility(flowType).also {
            it.enqueue(
                ResponseCallback<AutoPayEligibilityResponse>(
                    405,
                    this.callbackHolder.callback as ResponseCallback.ResponseListener<AutoPayEligibilityResponse>
                )
            )
        }
    }

    /**
     * The same eligibility check scoped to one loan (the loan details screen); the result arrives
     * in eligibilityData under the same request code.
     */
    fun checkAutPayEligibility(flowType: String, loanId: String) {
        this.eligibilityData.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().getRepaymentAutoPayEligibility(flowType, loanId).also {
            it.enqueue(
                ResponseCallback<AutoPayEligibilityResponse>(
                    405,
                    this.callbackHolder.callback as ResponseCallback.ResponseListener<AutoPayEligibilityResponse>
                )
            )
        }
    }


    /** Starts the mandate: the payment payload arrives in profileData under request code 407. */
    fun getUserProfile() {
        this.profileData.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().autoPayInitiate().also {
            it.enqueue(
                ResponseCallback<AutoPayPayload>(
                    407,
                    this.callbackHolder.callback as ResponseCallback.ResponseListener<AutoPayPayload>
                )
            )
        }
    }

    /** Sends the mandate request; the server's message arrives in messageData under code 408. */
    fun autoPayTransactions(payload: JsonObject) {
        // Both message requests follow the same pattern, differing only in the request code and
        // the target LiveData: 408 and messageData here, 406 and responseMessageData in
        // getPaymentMandateApi.
        this.messageData.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().autoPayTransactions(payload).also {
            it.enqueue(
                ResponseCallback<String>(
                    408,
                    this.callbackHolder.callback as ResponseCallback.ResponseListener<String>
                )
            )
        }
    }

    /** Sends a repayment's mandate request; the server's message arrives in responseMessageData. */
    fun getPaymentMandateApi(payload: JsonObject) {
        this.responseMessageData.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().getRepaymentMandate(payload).also {
            it.enqueue(
                ResponseCallback<String>(
                    406,
                    this.callbackHolder.callback as ResponseCallback.ResponseListener<String>
                )
            )
        }
    }

    /**
     * Reports the end of a mandate transaction identified by trxnId and source;
     * inappTransationData may be null and is handed to autoPayConclude as it is, and the result
     * arrives in concludeData under request code 12.
     */
    fun concludeAutoPay(trxnId: String, source: String, inappTransationData: JSONObject?) {

        this.concludeData.value = Resource(ResultState.LOADING, null, null)

        StgApiHolder.getStgApi().autoPayConclude(trxnId, source, inappTransationData).also {
            it.enqueue(
                ResponseCallback<TransactionConclude>(
                    12,
                    this.callbackHolder.callback as ResponseCallback.ResponseListener<TransactionConclude>
                )
            )
        }
    }

    fun cacheAutoPayState() {
        // Parses the auto-pay JSON from remote config synchronously on the caller's thread.
        // Malformed JSON makes Gson throw, and the exception reaches the caller.
        this.cacheData.value = Gson().fromJson(RemoteConfig.getInstance().getAutoPayConfig(), AutoPayConfigData::class.java)
    }

}
