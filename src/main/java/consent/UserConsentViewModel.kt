/*
 * Fetches the household income consent sheet and sends the user's answer to it over the old API,
 * each call carrying a numeric tag. Each call first posts LOADING to its own single-live-event
 * stream. onResponse and onFailureResponse then route the outcome by that tag: 207 goes to
 * primaryResult and 208 goes to secondaryResult. primaryResult is also exposed as an unchecked
 * cast and as a mapped copy holding only raws. Error bodies are parsed into the same response
 * type. If that parse fails, a parsing-error event goes out on the app event bus.
 */
package consent

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.loan3.RequestData
import com.nordavex.app.home.getcash.model.UserProfileApproved
import app.base.BaseAndroidViewModel
import app.events2.SingleLiveEvent
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import callbacks.CallbackHolder
import income.consent.IncomeConsentResponse
import income.consent.IncomeConsentUpdateRequest
import app.network.OldApiHolder
import app.network.ResponseCallback
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs

class UserConsentViewModel(val app: Application) : BaseAndroidViewModel(app) {

    /**
     * Its callback is passed to every ResponseCallback created here and is cast at each call to a
     * listener of IncomeConsentResponse, whatever the request.
     */
    private val repository = CallbackHolder(this)
    val sessionManager = SessionPrefs.getInstance(app.applicationContext)

    private val mutablePrimaryResult = SingleLiveEvent<Resource<Any?>>()
    val primaryResult: SingleLiveEvent<Resource<Any?>> = mutablePrimaryResult

    private val mutableSecondaryResult = SingleLiveEvent<Resource<Any?>>()
    val secondaryResult: SingleLiveEvent<Resource<Any?>> = mutableSecondaryResult

    val errorHandler = AppEventBus(app)

    /** The household income consent sheet's data (fetchHouseholdIncomeConsent), for the loan details screen. */
    @Suppress("UNCHECKED_CAST")
    val consentData: LiveData<Resource<IncomeConsentResponse>> get() = primaryResult as LiveData<Resource<IncomeConsentResponse>>

    /** The same answer as the loan request screen reads it: the sheet's data under raws. */
    val userConsentResponse: LiveData<Resource<UserProfileApproved>> = primaryResult.map { result ->
        Resource(result.status, (result.data as? IncomeConsentResponse)?.let { UserProfileApproved(raws = it.raws) }, result.errorCode)
    }

    /**
     * The primary consent request: the household income consent sheet's data and whether the user
     * gave it (transaction/getIncomeConsent); the answer comes back under tag 207 on primaryResult.
     */
    fun fetchHouseholdIncomeConsent() {
        // LOADING is posted before the call is enqueued, so an observer sees it before the SUCCESS
        // or ERROR written later for tag 207; fetching again while a call is pending posts LOADING
        // a second time.
        mutablePrimaryResult.value = Resource(ResultState.LOADING, null, null)
        val login = sessionManager.loginData
        OldApiHolder.getOldApi().getIncomeConsentAPI(RequestData(login.userId, login.passkey))
            .enqueue(ResponseCallback(207, repository.callback as ResponseCallback.ResponseListener<IncomeConsentResponse>))
    }

    /** The loan request screen's name for fetchHouseholdIncomeConsent. */
    fun fetchUserConsent() = fetchHouseholdIncomeConsent()

    /**
     * Sends the user's answer to the household income consent; the answer comes back under tag
     * 208 on secondaryResult.
     */
    fun updateIncomeConsent(request: IncomeConsentUpdateRequest) {
        mutableSecondaryResult.value = Resource(ResultState.LOADING, null, null)
        OldApiHolder.getOldApi().updateIncomeConsentAPI(request)
            .enqueue(ResponseCallback(208, repository.callback as ResponseCallback.ResponseListener<IncomeConsentResponse>))
    }

    // Tag 207 is the primary consent request, 208 the secondary one
    override fun onResponse(call: Call<Any>, response: Response<Any>, tag: Int) {
        // The body is posted as-is with SUCCESS and a null error code; tags other than 207 and 208
        // change nothing.
        when (tag) {
            207 -> {
                mutablePrimaryResult.value = Resource(
                    ResultState.SUCCESS,
                    response.body(),
                    null
                )
            }
            208 -> {
                mutableSecondaryResult.value = Resource(
                    ResultState.SUCCESS,
                    response.body(),
                    null
                )
            }
        }
    }

    override fun onFailureResponse(
        call: Call<Any>,
        errorBody: String,
        statusCode: Int,
        tag: Int
    ) {
        when (tag) {
            207,
            208 -> {
                try {
                    // The error body is read as IncomeConsentResponse so the ERROR resource
                    // carries the server's payload, with statusCode stored as its error code.
                    val errorResponse = Gson().fromJson(
                        errorBody,
                        IncomeConsentResponse::class.java
                    )
                    when (tag) {
                        207 ->
                            mutablePrimaryResult.value = Resource(
                                ResultState.ERROR, errorResponse,
                                statusCode
                            )
                        208 ->
                            mutableSecondaryResult.value = Resource(
                                ResultState.ERROR, errorResponse,
                                statusCode
                            )
                    }
                } catch (e: Exception) {
                    // On a parse failure neither stream receives an ERROR, so the one for this tag
                    // keeps its LOADING value; the failure is logged and a PARSING_ERROR event is
                    // published instead.
                    logApiError(
                        errorBody, statusCode,
                        tag, e, app.applicationContext
                    )
                    // Publishing runs on the IO dispatcher inside viewModelScope, so it is
                    // cancelled if the view model is cleared first.
                    viewModelScope.launch(Dispatchers.IO) {
                        errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                    }
                }
            }
        }
    }
}
