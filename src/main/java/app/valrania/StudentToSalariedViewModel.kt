/*
 * Holds the outcome of the category selection call, identified by the code 122, as LiveData. The
 * base class calls onResponse and onFailureResponse when a call finishes. Both write to
 * resultLiveData, as a SUCCESS or ERROR Resource. Observers read the same object through result.
 * Both hooks use setValue, so they must run on the main thread.
 */
package app.valrania

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.base.BaseAndroidViewModel
import app.callback4.CallbackWrapper
import app.core.resource.Resource
import app.core.resource.ResultState
import com.nordavex.app.studenttosalariedcc.StsCategorySelectResponse
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs
import com.google.gson.Gson

class StudentToSalariedViewModel(app: Application) : BaseAndroidViewModel(app) {

    val callback = CallbackWrapper(this)
    val preferences: SessionPrefs = SessionPrefs.getInstance(app.applicationContext)
    val resultLiveData = MutableLiveData<Resource<StsCategorySelectResponse>>()
    /**
     * This is the same instance as resultLiveData, not a copy.
     */
    val result: MutableLiveData<Resource<StsCategorySelectResponse>> = resultLiveData
    var statusMessage: String? = null
    var sessionId: String? = null

    override fun onFailureResponse(
        call: Call<Any>,
        errorBody: String,
        action: Int,
        statusCode: Int
    ) {
        // A failure is matched on statusCode, not on action. It is recorded only when the status
        // code is 122; other failures are dropped.
        when (statusCode) {
            122 -> {
                try {
                    // errorBody is parsed into the response type. If the JSON is malformed, the
                    // exception is printed and no value is set.
                    resultLiveData.setValue(
                        Resource(ResultState.ERROR, Gson().fromJson(errorBody, StsCategorySelectResponse::class.java), action)
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    override fun onResponse(
        call: Call<Any>,
        response: Response<Any>,
        action: Int
    ) {
        when (action) {
            // On success the body is cast to the nullable response type, so a null body still
            // gives SUCCESS with null data. Other actions are ignored.
            122 -> resultLiveData.setValue(
                Resource(ResultState.SUCCESS, response.body() as StsCategorySelectResponse?, null)
            )
        }
    }
}
