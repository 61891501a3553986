/*
 * Runs repayment API calls and exposes their results as LiveData. Each public method first sets
 * its LiveData to LOADING. It then enqueues a Retrofit call from StgApiHolder through the shared
 * CallbackHolder callback, tagged with a request code. onResponse and onFailureResponse switch on
 * that code to pick which LiveData gets SUCCESS or ERROR. The three conclude overloads share one
 * code and one LiveData. Failure bodies are parsed with Gson into the success model types, and a
 * parse exception still ends in an ERROR value.
 */
package app.repayment.viewmodel

import android.app.Application

import androidx.lifecycle.viewModelScope

import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.network.callback.CallbackHolder
import app.payment.model.OptionsResponse
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError

import com.nordavex.app.norravia.models.LoanDetailData

import com.google.gson.Gson
import com.google.gson.JsonObject
import org.json.JSONObject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import model2.CreditCheckModelResponse
import model2.CreditCheckRequest
import model2.TransactionConclude

import repayment.RepaymentHistoryFetcher

import retrofit2.Call
import retrofit2.Response

import session.SessionPrefs

class RepaymentViewModel(private val application: Application) : BaseAndroidViewModel(application) {


    /**
     * Every request below is enqueued with this holder's callback beside its request code. The
     * overrides at the end rely on that code to route the result.
     */
    private val callbackHolder = CallbackHolder(this)
    private val repaymentHistoryFetcher = RepaymentHistoryFetcher(this)

    val loginSharedPreference: SessionPrefs =
        SessionPrefs.getInstance(application.applicationContext)

    //save options response
    var optionsLiveData: SingleLiveEvent<Resource<OptionsResponse>> = SingleLiveEvent()

    var messageLiveData: SingleLiveEvent<Resource<String>> = SingleLiveEvent()

    var repayLiveData: SingleLiveEvent<Resource<TransactionConclude>> =
        SingleLiveEvent()

    var statusLiveData: SingleLiveEvent<Resource<CreditCheckModelResponse>> = SingleLiveEvent()

    var loanDetailLiveData: SingleLiveEvent<Resource<LoanDetailData>> = SingleLiveEvent()

    private val appEventBus = AppEventBus(application)

    /**
     * A request is sent only for a non-null loanKey. The provider map is forced non-null with !!
     * before the call is built.
     */
    fun fetchRepayOptions(loanKey: String?, type: String, provider: Map<String, String>?) {
        optionsLiveData.value = Resource(ResultState.LOADING, null, null)
        loanKey?.let {
            callbackHolder.apply {
                StgApiHolder.getStgApi()
                    .repayOption(it, type, provider!!)
                    .enqueue(ResponseCallback(10, callback))
            }
        }

    }

    /** Loads the loan [loanId]; the answer arrives in loanDetailLiveData (request code 4). */
    fun getLoanDetails(loanId: String, aggregator: String) {
        loanDetailLiveData.value = Resource(ResultState.LOADING, null, null)
        callbackHolder.apply {
            StgApiHolder.getStgApi().getLoanDetails(loanId, aggregator).enqueue(ResponseCallback(4, callback))
        }
    }

    /** Places the repayment order; the gateway payload text arrives in messageLiveData. */
    fun getPaymentOrderSummary(params: JsonObject) {
        messageLiveData.value = Resource(ResultState.LOADING, null, null)
        callbackHolder.apply {
            // On success the body is cast to String, so messageLiveData carries raw text rather
            // than a parsed model.
            StgApiHolder.getStgApi().transactions(params).enqueue(ResponseCallback(11, callback))
        }
    }

    /** Concludes transaction [txnId]; the outcome arrives in repayLiveData. */
    fun initConcludeApi(txnId: String?) {
        repayLiveData.value = Resource(ResultState.LOADING, null, null)
        callbackHolder.apply {
            // The overloads all use code 12, so the handlers cannot tell which overload made the
            // call, and every result lands in repayLiveData.
            StgApiHolder.getStgApi().conclude(txnId).enqueue(ResponseCallback(12, callback))
        }
    }

    /** Concludes transaction [txnId] with the gateway's data. */
    fun initConcludeApi(txnId: String?, data: JsonObject?) {
        repayLiveData.value = Resource(ResultState.LOADING, null, null)
        callbackHolder.apply {
            StgApiHolder.getStgApi().conclude(txnId, data).enqueue(ResponseCallback(12, callback))
        }
    }

    /** Concludes transaction [txnId] with the gateway's form. */
    fun initConcludeApi(txnId: String?, form: JSONObject?) {
        repayLiveData.value = Resource(ResultState.LOADING, null, null)
        callbackHolder.apply {
            StgApiHolder.getStgApi().conclude(txnId, form).enqueue(ResponseCallback(12, callback))
        }
    }

    /** Asks for the credit check after a repayment; the answer arrives in statusLiveData. */
    fun creditCheck(request: CreditCheckRequest) {
        statusLiveData.value = Resource(ResultState.LOADING, null, null)
        callbackHolder.apply {
            // Tagged 110, so both success and failure land in statusLiveData.
            StgApiHolder.getStgApi()
                .creditCheck(request)
                .enqueue(ResponseCallback(110, callback))
        }
    }

    // Request codes: 10 options, 11 message, 12 repay, 110 status check, 4 loan details
    override fun onFailureResponse(
        call: Call<Any>,
        response: String,
        errorCode: Int,
        requestCode: Int
    ) {
        // The try covers the Gson parsing: a body that is not valid JSON for the model throws and
        // sends control to the catch.
        try {
            // A request code not listed here matches no branch and updates no LiveData.
            when (requestCode) {
                10 -> {
                    val optionData =
                        Gson().fromJson(
                            response,
                            OptionsResponse::class.java
                        )
                    optionsLiveData.value = Resource(ResultState.ERROR, optionData, errorCode)
                }

                11 -> {
                    // The raw error text is passed on unparsed, so this branch never reaches the
                    // catch through Gson.
                    messageLiveData.value = Resource(ResultState.ERROR, response, errorCode)
                }

                12 -> {
                    val repayData =
                        Gson().fromJson(
                            response,
                            TransactionConclude::class.java
                        )
                    repayLiveData.value = Resource(ResultState.ERROR, repayData, errorCode)
                }

                110 -> {
                    val checkData =
                        Gson().fromJson(
                            response,
                            CreditCheckModelResponse::class.java
                        )
                    statusLiveData.value = Resource(ResultState.ERROR, checkData, errorCode)
                }

                4 -> {
                    val loanData =
                        Gson().fromJson(
                            response,
                            LoanDetailData::class.java
                        )
                    loanDetailLiveData.value = Resource(ResultState.ERROR, loanData, errorCode)
                }
            }
        } catch (e: Exception) {

            // Logs the raw body, the error code, the request code and the exception with the
            // application context.
            logApiError(
                response,
                errorCode,
                requestCode,
                e,
                application.applicationContext
            )
            // Publishing runs on the IO dispatcher inside viewModelScope, so it is cancelled if
            // the view model is cleared. The LiveData updates below do not wait for it.
            viewModelScope.launch(Dispatchers.IO) {
                appEventBus.publish(ParsingErrorKind.PARSING_ERROR)
            }
            // Each LiveData still gets a final ERROR state with null data and the error code, so its
            // observer is not left at LOADING.
            when (requestCode) {
                10 -> {
                    optionsLiveData.value = Resource(ResultState.ERROR, null, errorCode)
                }

                11 -> {
                    messageLiveData.value = Resource(ResultState.ERROR, null, errorCode)
                }

                12 -> {
                    repayLiveData.value = Resource(ResultState.ERROR, null, errorCode)
                }

                110 -> {
                    statusLiveData.value = Resource(ResultState.ERROR, null, errorCode)
                }

                4 -> {
                    loanDetailLiveData.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        // There is no try here; the body is cast straight to each model type and posted with a
        // null error code.
        when (requestCode) {
            10 -> {
                // The cast targets a nullable type, so a null body gives SUCCESS with null data.
                val optionData = response.body() as OptionsResponse?
                optionsLiveData.value = Resource(ResultState.SUCCESS, optionData, null)
            }

            11 -> {
                val messageData = response.body() as String?
                messageLiveData.value = Resource(ResultState.SUCCESS, messageData, null)
            }

            12 -> {
                val repayData = response.body() as TransactionConclude?
                repayLiveData.value = Resource(ResultState.SUCCESS, repayData, null)
            }

            110 -> {
                val checkData = response.body() as CreditCheckModelResponse?
                statusLiveData.value = Resource(ResultState.SUCCESS, checkData, null)
            }

            4 -> {
                val loanData = response.body() as LoanDetailData?
                loanDetailLiveData.value = Resource(ResultState.SUCCESS, loanData, null)
            }

        }
    }

}
