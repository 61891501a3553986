/*
 * Fetches one loan's status and publishes it as a Resource on loanStatusState. getLoanStatus
 * enqueues the request under type 412 with the repository's shared callback, and both overrides
 * act only on that type. A reply becomes SUCCESS. A failure body parsed as LoanStatusData becomes
 * ERROR with the code. A body that will not parse is logged, announced on the event bus and posted
 * as SUCCESS with null data.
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
import app.help.LoanStatusData
import app.help.NeedHelpConfigData
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.google.gson.Gson
import repayment.RepaymentHistoryFetcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class LoanStatusViewModel(app: Application) : BaseAndroidViewModel(app) {

    private val application = app
    val loanStatusLiveData = MutableLiveData<NeedHelpConfigData>()

    private val repository = RepaymentHistoryFetcher(this)

    var loanStatusState = SingleLiveEvent<Resource<LoanStatusData>>()

    /**
     * Fetches the status of one loan; the answer comes back under type 412.
     */
    fun getLoanStatus(loanId: String) {
        // No LOADING value is posted before the request, so observers only hear of the result.
        StgApiHolder.getStgApi().getLoanStatus(loanId)
            .enqueue(ResponseCallback(412, repository.callback as ResponseCallback.ResponseListener<LoanStatusData>))
    }
    /**
     * Declared below getLoanStatus but still initialized during construction, before any method
     * can run.
     */
    private val errorHandler = AppEventBus(app)

    override fun onFailureResponse(call: Call<Any>, response: String, code: Int, type: Int) {
        // Failures for any other type are dropped without logging.
        if (type == 412) {
            try {
                val loanStatus = Gson().fromJson(response, LoanStatusData::class.java)
                    loanStatusState.value = Resource(ResultState.ERROR, loanStatus, code)

            } catch (e: Exception) {
                logApiError(response, code, type, e,application.applicationContext)
                viewModelScope.launch(Dispatchers.Default) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                if (type == 412) {
                    loanStatusState.value = Resource(ResultState.SUCCESS, null, null)
                }
                 }

        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any>, response: Response<Any>, type: Int) {
        if (type == 412) {
            // A null body gives SUCCESS with null data.
            loanStatusState.value =
                Resource(ResultState.SUCCESS, response.body() as LoanStatusData?, null)
        }
    }
}
