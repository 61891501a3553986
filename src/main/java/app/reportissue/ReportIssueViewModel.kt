/*
 * Requests a report id and then submits an issue report, publishing each call's loading, success
 * or error state as a one-shot event. loadReportId stores the issue type and details in fields
 * that reportIssue2 later reads, so it has to run first or the report goes out with null values.
 * Both calls go through the CallbackHolder's callback tagged with request code 138 or 137, and
 * onResponse and onFailureResponse switch on that code to post to the matching event.
 */
package app.reportissue

import com.google.gson.Gson
import android.app.Application
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.model.ReportIdResponse
import app.model.ReportIssueRequest
import app.model.ReportIssueResponse
import app.network.ResponseCallback
import app.network.StgApiHolder
import app.utils.logApiError
import app.utils.showToast
import callbacks5.CallbackHolder
import com.nordavex.app.R
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs

// Request codes: 137 = report issue, 138 = report id
class ReportIssueViewModel(val app: Application) : BaseAndroidViewModel(app) {
    val loginDataStore = SessionPrefs.getInstance(app.applicationContext)
    val reportRepository = CallbackHolder(this)
    val reportIssueData = SingleLiveEvent<Resource<ReportIssueResponse>>()
    val reportIssueLiveData: SingleLiveEvent<Resource<ReportIssueResponse>> = reportIssueData
    val reportIdData = SingleLiveEvent<Resource<ReportIdResponse>>()
    val reportIdLiveData: SingleLiveEvent<Resource<ReportIdResponse>> = reportIdData
    var issueType: String? = null
    var issueDetails: String? = null
    /**
     * The arguments are kept for reportIssue2, and LOADING is posted before the call is enqueued
     * so observers can show progress right away.
     */
    fun loadReportId(issueType: String, module: String, subModule: String, issueDetails: String?) {
        this.issueType = issueType
        this.issueDetails = issueDetails
        reportIdData.value = Resource(ResultState.LOADING, null, null)
        val apiCall = StgApiHolder.getStgApi().getReportId(module, subModule)
        apiCall.enqueue(
            ResponseCallback(138, reportRepository.callback as ResponseCallback.ResponseListener<ReportIdResponse>)
        )
    }

    /**
     * The request combines the fields saved by loadReportId with the logged-in user's id and the
     * given reason; no LOADING state is posted for this call.
     */
    fun reportIssue2(reason: String) {
        val apiCall =
            StgApiHolder.getStgApi().reportIssue(
                ReportIssueRequest(
                    ReportIssueRequest.ReportIssueData(
                        issueType,
                        loginDataStore.getLoginData().userId,
                        issueDetails
                    ),
                    reason
                )
            )
        // Code 137 is what sends this result to reportIssueData rather than reportIdData.
        apiCall.enqueue(
            ResponseCallback(137, reportRepository.callback as ResponseCallback.ResponseListener<ReportIssueResponse>)
        )
    }

    /**
     * The error message is parsed as JSON into the response type so the UI can read server fields.
     * If parsing throws, the error is logged, a generic toast is shown and no event is posted, so
     * a report-id observer stays in LOADING. Codes other than 137 and 138 are ignored.
     */
    override fun onFailureResponse(call: Call<Any>, message: String, statusCode: Int, requestCode: Int) {
        try {
            when (requestCode) {
                137 -> reportIssueData.setValue(Resource(ResultState.ERROR, Gson().fromJson(message, ReportIssueResponse::class.java), statusCode))
                138 -> reportIdData.setValue(Resource(ResultState.ERROR, Gson().fromJson(message, ReportIdResponse::class.java), statusCode))
            }
        } catch (e: Exception) {
            logApiError(message, statusCode, requestCode, e, app.applicationContext)
            app.applicationContext?.let { showToast(it, it.getString(R.string.oops_something_went_wrong)) }
        }
    }

    /**
     * The body is cast to a nullable type, so an empty body still posts SUCCESS, with null data.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {
            137 -> reportIssueData.setValue(Resource(ResultState.SUCCESS, response.body() as ReportIssueResponse?, null))
            138 -> reportIdData.setValue(Resource(ResultState.SUCCESS, response.body() as ReportIdResponse?, null))
        }
    }
}
