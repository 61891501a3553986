/*
 * Loads a user's loan lists and exposes each result as a Resource on its own LiveData. Each fetch
 * method sets its LiveData to LOADING. It then enqueues a request whose ResponseCallback carries a
 * type number and the repository's shared callback. onResponse and onFailureResponse switch on
 * that number to update the matching LiveData. A failure body is parsed into the same response
 * class and posted as ERROR with the code. A body that will not parse is logged, announced on the
 * event bus and posted as SUCCESS with no data.
 */
package norravia.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import app.analytics2.OnboardingEventTracker
import com.google.gson.Gson
import repayment.RepaymentHistoryFetcher
import retrofit2.Call
import retrofit2.Response
import app.loan3.OpenLoanDataResponse
import app.loan3.PaidLoanDataResponse
import app.loan3.RatingResponse
import app.loan3.RequestedLoansResponse
import app.loan3.SendRatingRequest
import session.SessionPrefs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoanListingViewModel(app: Application) : BaseAndroidViewModel(app) {
    private val application = app
    /**
     * Created with this view model. Its callback is handed to every request enqueued here, and it
     * issues the type 3 details request itself.
     */
    val repository = RepaymentHistoryFetcher(this)
    private val userSession = SessionPrefs.getInstance(app.applicationContext)

    private val requestedLoansLiveData = MutableLiveData<Resource<RequestedLoansResponse>>()
    /**
     * Exposes the same mutable instance as the private field, not a read-only view, so outside
     * code can also set it.
     */
    val requestedLoans: MutableLiveData<Resource<RequestedLoansResponse>> = requestedLoansLiveData
    val loanHistoryLiveData = MutableLiveData<Resource<OpenLoanDataResponse>>()
    val loanDetailsState = SingleLiveEvent<Resource<PaidLoanDataResponse>>()
    val payLoanLiveData = SingleLiveEvent<Resource<PaidLoanDataResponse>>()

   /**
    * Declared var, so assigning a new instance leaves observers attached to the old one without
    * later results.
    */
   var closeLoanLiveData = MutableLiveData<Resource<RatingResponse>>()

    private val errorHandler = AppEventBus(app)

    /**
     * Starts three requests in turn. Each sets LOADING at once, but the replies arrive
     * asynchronously and in any order. The details request is sent with every argument null.
     */
    fun loadLoans(param: String)
    {
        fetchRequestedLoans()
        fetchLoanHistory(param)
        fetchLoanDetails(null,null,null,null)
    }


    /**
     * Generic erasure means the cast of the shared callback to a typed listener is not checked at
     * runtime. It always succeeds, and the annotation only silences the warning.
     */
    @Suppress("UNCHECKED_CAST")
    fun fetchRequestedLoans() {
        // Assigning value directly requires the main thread, so callers must invoke this from it.
        requestedLoansLiveData.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().requestedLoans
            .enqueue(ResponseCallback(1, repository.callback as ResponseCallback.ResponseListener<RequestedLoansResponse>))
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchLoanHistory(param: String) {
        loanHistoryLiveData.value = Resource(ResultState.LOADING, null, null)
        StgApiHolder.getStgApi().getLoanHistoryDataUser("A", param)
            .enqueue(ResponseCallback(2, repository.callback as ResponseCallback.ResponseListener<OpenLoanDataResponse>))
    }
    fun fetchLoanDetails(
        loanId: Int?,
        openLoanId: Int?,
        skip: Int?,
        pageSize: Int?
    ) {
        loanDetailsState.value = Resource(ResultState.LOADING, null, null) // Notify UI of loading state

        // Type 3 is the key under which onResponse and onFailureResponse publish the result to
        // loanDetailsState.
        repository.fetchRepaymentHistory(loanId, openLoanId, skip, pageSize,
            3)

    }

    /**
     * Sends the user's rating of the loan experience. The reply comes back as type 6, which the
     * callbacks below do not handle, so nothing is published for it; type 5 (closeLoanLiveData)
     * stays the rating prompt.
     */
    @Suppress("UNCHECKED_CAST")
    fun sendRating(id: String, request: SendRatingRequest) {
        StgApiHolder.getStgApi().sendRating(id, request)
            .enqueue(ResponseCallback(6, repository.callback as ResponseCallback.ResponseListener<String>))
    }

    fun startLoanFlow(source :String)
    {
        // Sends the caller's source and the profession type id from the session's stored login
        // data to the referral-initiated tracking event.
        OnboardingEventTracker.trackReferralInitiated(application.applicationContext,source,userSession.loginData.fkProfessionTypeId)
    }

    /**
     * For a handled type, parses the error body into that type's response class so observers get
     * server fields together with the code.
     */
    override fun onFailureResponse(call: Call<Any>, response: String, code: Int, type: Int) {
        try {
            when (type) {
                1 -> {
                    val loanData = Gson().fromJson(response, RequestedLoansResponse::class.java)
                    requestedLoansLiveData.value = Resource(ResultState.ERROR, loanData, code)
                }

                3 -> {
                    val loanDetails = Gson().fromJson(response, PaidLoanDataResponse::class.java)
                    loanDetailsState.value = Resource(ResultState.ERROR, loanDetails, code)
                }

                2 -> {
                    val loanHistory = Gson().fromJson(response, OpenLoanDataResponse::class.java)
                    loanHistoryLiveData.value = Resource(ResultState.ERROR, loanHistory, code)
                }

                236 -> {
                    val payLoan = Gson().fromJson(response, PaidLoanDataResponse::class.java)
                    payLoanLiveData.value = Resource(ResultState.ERROR, payLoan, code)
                }
                5 -> {
                    val payLoan = Gson().fromJson(response, RatingResponse::class.java)
                    closeLoanLiveData.value = Resource(ResultState.ERROR, payLoan, code)
                }

            }
        } catch (e: Exception) {
            // Any exception from Gson or from assigning a value lands here and is logged with the
            // raw body, code and type.
            logApiError(response, code, type, e,application.applicationContext)
            // Only the bus publish runs on the Default dispatcher. The value assignments below
            // stay on the calling thread.
            viewModelScope.launch(Dispatchers.Default) {
                errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
            }


            // Posts SUCCESS with null data so observers leave the LOADING state. They must
            // therefore accept a null payload.
            when (type) {
                1 -> {
                    requestedLoansLiveData.value = Resource(ResultState.SUCCESS, null, null)
                }

                3 -> {
                    loanDetailsState.value = Resource(ResultState.SUCCESS, null, null)
                }

                2 -> {
                    loanHistoryLiveData.value = Resource(ResultState.SUCCESS, null, null)
                }

                236 -> {
                    payLoanLiveData.value = Resource(ResultState.SUCCESS, null, null)
                }
                5 -> {
                    closeLoanLiveData.value = Resource(ResultState.SUCCESS, null, null)
                }
            }
        }

    }


    @Suppress("UNCHECKED_CAST")
    override fun onResponse(
        call: Call<Any>,
        response: Response<Any>,
        type: Int
    ) {
        // The nullable cast turns a missing body into SUCCESS with null data. A body of another
        // class would throw ClassCastException.
        when (type) {
            1 -> {
                requestedLoansLiveData.value =
                    Resource(ResultState.SUCCESS, response.body() as RequestedLoansResponse?, null)
            }

            3 -> {
                loanDetailsState.value =
                    Resource(ResultState.SUCCESS, response.body() as PaidLoanDataResponse?, null)
            }

            2 -> {
                loanHistoryLiveData.value =
                    Resource(ResultState.SUCCESS, response.body() as OpenLoanDataResponse?, null)
            }

            236 -> {
                payLoanLiveData.value =
                    Resource(ResultState.SUCCESS, response.body() as PaidLoanDataResponse?, null)
            }

            5 -> {
                closeLoanLiveData.value =
                    Resource(ResultState.SUCCESS, response.body() as RatingResponse?, null)
            }
        }
    }

}
