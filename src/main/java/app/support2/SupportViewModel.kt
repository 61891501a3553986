/*
 * Turns the result of one network call, identified by 227, into a Resource posted on a one-shot
 * event. A success posts the raw body. A failure tries to read the error text as an insurance
 * answer and posts it as an error; if that fails, it logs the failure and shows a generic toast.
 */
package app.support2

import android.app.Application
import com.nordavex.app.R
import app.callback.results.ResultCallbackHolder
import app.events2.SingleLiveEvent
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import com.google.gson.Gson
import insurance.InsuranceInfoResponse
import retrofit2.Call
import retrofit2.Response
import app.utils.logApiError
import app.utils.showToast

class SupportViewModel(app: Application) : BaseAndroidViewModel(app) {

    private var app: Application = app

    var errorReporter: ResultCallbackHolder = ResultCallbackHolder(this)

    private val _resultState: SingleLiveEvent<Resource<Any>?> = SingleLiveEvent()

    /**
     * Observers read the same event object that the handlers write to.
     */
    val resultData: SingleLiveEvent<Resource<Any>?> = _resultState

    override fun onResponse(call: Call<Any>, response: Response<Any>, tag: Int) {
        when (tag) {
            // Other tags are ignored, so in this handler only call 227 reaches observers.
            227 -> {
                _resultState.value = Resource(
                    ResultState.SUCCESS,
                    response.body(),
                    null
                )
            }

        }
    }

    override fun onFailureResponse(
        call: Call<Any>,
        errorMessage: String,
        tag: Int,
        responseCode: Int
    ) {
        when (responseCode) {
            227 -> {
                try {
                    // On error the body, read as the insurance answer ({code, message}), goes in
                    // the data slot and the HTTP code (in tag) in errorCode.
                    _resultState.value = Resource(
                        ResultState.ERROR,
                        Gson().fromJson(errorMessage, InsuranceInfoResponse::class.java),
                        tag
                    )
                } catch (e: Exception) {
                    // Reached when the error text cannot be parsed into that type; no Resource is
                    // posted, so observers see nothing for this failure.
                    logApiError(
                        errorMessage,
                        tag,
                        responseCode,
                        e,
                        app.applicationContext
                    )
                    app.applicationContext?.let { context ->
                        showToast(
                            context,
                            context.getString(R.string.oops_something_went_wrong)
                        )
                    }
                }
            }
        }
    }
}
