/*
 * Checks through the old API whether a mobile number is unique, and reports LOADING, then SUCCESS
 * or ERROR, as a Resource on result. The view model is its own listener: the request is enqueued
 * with code 211, and the network layer calls back into onResponse or onFailureResponse, each of
 * which acts only when its code is 211.
 */
package app.response

import android.app.Application
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.password.MobileUniqueCheckingRequestModel
import app.password.UniqueCheckResponse
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.utils.logApiError
import app.utils.showToast
import com.nordavex.app.R
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Response

class ResponseViewModel(application: Application) : BaseAndroidViewModel(application) {
    private var app = application
    /**
     * Passing this as the listener needs the view model to be a ResponseListener<Any>, and its
     * overrides below receive the callbacks.
     */
    val holder = CallbackHolder(this)
    val result = SingleLiveEvent<Resource<UniqueCheckResponse>>()

    /** Whether another account holds the mobile number (user/mobileUniqueChecking); the answer arrives on result (211). */
    fun callMobileNumberVerification(request: MobileUniqueCheckingRequestModel) {
        result.value = Resource(ResultState.LOADING, null, null)
        // The code 211 travels with the callback so that the handlers can tell this request apart.
        OldApiHolder.getOldApi().mobileUniqueChecking(request).enqueue(ResponseCallback(211, holder.callback))
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        if (requestCode == 211) {
            // body() is typed Any, and erased generics mean this cast checks nothing at runtime,
            // so a body of another type fails only where an observer reads it.
            @Suppress("UNCHECKED_CAST")
            result.value =
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<UniqueCheckResponse>
        }
    }

    override fun onFailureResponse(
        call: Call<Any>,
        errorResponse: String,
        requestCode: Int,
        errorCode: Int
    ) {
        if (errorCode == 211) {
            try {
                // The error body is parsed into the same response type, so observers get the
                // server's payload along with the error code.
                val model: UniqueCheckResponse =
                    Gson().fromJson(errorResponse, UniqueCheckResponse::class.java)
                result.value = Resource(ResultState.ERROR, model, errorCode)
            } catch (e: Exception) {
                // If the error body cannot be parsed, the error is logged and a toast is shown.
                // Result is then set to ERROR with no data, so observers still get an event.
                logApiError(
                    errorResponse,
                    requestCode,
                    errorCode,
                    e,
                    app.applicationContext
                )
                app.applicationContext?.let {
                    showToast(
                        it,
                        it.getString(R.string.oops_something_went_wrong)
                    )
                }
                if (errorCode == 211) {
                    result.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }

        }
    }


}
