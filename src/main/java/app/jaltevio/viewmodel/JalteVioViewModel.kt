/*
 * Runs the two call-me-back requests and turns each reply into a Resource on its own
 * SingleLiveEvent. Each request first sets LOADING on its result. It then enqueues a call whose
 * ResponseCallback carries request code 84 or 85, with this view model as the listener. The shared
 * onResponse and onFailureResponse use that code to pick which result to update. A body becomes
 * SUCCESS, and a failure body that Gson can parse becomes ERROR with the error code, while replies
 * with any other code change nothing.
 */
package app.jaltevio.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.jaltevio.JalteVioResponse
import app.events2.SingleLiveEvent
import app.loan3.RequestData
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class JalteVioViewModel(application: Application) :
    BaseAndroidViewModel(application) {
    /**
     * Wraps this view model as a listener of Any. The requests cast it to a JalteVioResponse
     * listener, which generic erasure makes an unchecked cast with no run-time check.
     */
    private var callbackHolder: CallbackHolder = CallbackHolder(this)
    private var app: Application = application
    val jalteVioResult:SingleLiveEvent<Resource<JalteVioResponse>> = SingleLiveEvent()
    val postJalteVioResult:SingleLiveEvent<Resource<JalteVioResponse>> = SingleLiveEvent()
    private val errorHandler = AppEventBus(app)

    // Request code 84 fetches the call-me-back data, 85 posts it
    fun requestJalteVio(requestData: RequestData){
        jalteVioResult.value = Resource(ResultState.LOADING, null, null)
        // Request code 84 routes the response to jalteVioResult.
        OldApiHolder.getOldApi().getOnBoardingCallMeBack(requestData).enqueue(ResponseCallback(84, callbackHolder.callback as ResponseCallback.ResponseListener<JalteVioResponse>))
    }

    fun postJalteVio(requestData: RequestData){
        postJalteVioResult.value = Resource(ResultState.LOADING, null, null)
        OldApiHolder.getOldApi().postOnBoardingCallMeBack(requestData).enqueue(ResponseCallback(85, callbackHolder.callback as ResponseCallback.ResponseListener<JalteVioResponse>))
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        if (requestCode == 84){
            // The body is cast to a nullable type, so a null body yields SUCCESS with null data
            // rather than throwing.
            val jalteVioResponse = response.body() as JalteVioResponse?
            jalteVioResult.value = Resource(ResultState.SUCCESS, jalteVioResponse, null)
        } else if (requestCode == 85){
            val jalteVioResponse = response.body() as JalteVioResponse?
            postJalteVioResult.value = Resource(ResultState.SUCCESS, jalteVioResponse, null)
        }
    }

    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        if (requestCode == 84){
            try {
                val jalteVioResponse = Gson().fromJson(response, JalteVioResponse::class.java)
                jalteVioResult.value = Resource(ResultState.ERROR, jalteVioResponse, errorCode)
            } catch (e: Exception) {
                // Error text that Gson cannot parse is logged, and a PARSING_ERROR event is
                // published in a coroutine on the Default dispatcher, which viewModelScope cancels
                // when the view model is cleared.
                logApiError(response, errorCode, requestCode, e, app.applicationContext)
                viewModelScope.launch(Dispatchers.Default) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                jalteVioResult.setValue(Resource(ResultState.SUCCESS, null, null))
            }
        } else if (requestCode == 85){
            // Same handling as for code 84, aimed at postJalteVioResult.
            try {
                val jalteVioResponse = Gson().fromJson(response, JalteVioResponse::class.java)
                postJalteVioResult.value = Resource(ResultState.ERROR, jalteVioResponse, errorCode)
            } catch (e: Exception) {
                logApiError(response, errorCode, requestCode, e, app.applicationContext)
                viewModelScope.launch(Dispatchers.Default) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                postJalteVioResult.setValue(Resource(ResultState.SUCCESS, null, null))
            }
        }
    }
}
