/*
 * Calls the client's verifyVua API and reports the outcome to a ConsentResultListener: a
 * successful status is posted on the client's uiScope, and any failure is turned into an
 * OnemoneyError. Errors are passed to onError directly on the calling coroutine, not through
 * uiScope. HTTP errors are parsed from the JSON error body, and which keys are read depends on the
 * status code.
 */
package app.onemoney.client

import analytics.CommonUtils
import android.accounts.NetworkErrorException
import listeners.ConsentResultListener
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.RequestBody
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException

suspend fun OnemoneyClient.verifyVua(headers: Map<String, String>, requestBody: RequestBody, listener: ConsentResultListener

) {
    try {
        // If api is null, output is null and the listener gets no callback at all.
        val output = api?.verifyVua(headers,requestBody)
        // Report the status from within the client's scope
        this.uiScope.launch {
            if (output != null) {
                listener.onResult(output.isStatus)
            }

        }

    } catch (ex: Throwable) {
        // Rethrowing cancellation lets coroutine cancellation propagate instead of being reported
        // as an error.
        if (ex is CancellationException) throw ex
        if (ex is NetworkErrorException) {
            val error: OnemoneyError = CommonUtils.createOnemoneyError("No Network Connection")
            listener.onError(error)
        } else if (ex is ClassCastException) {
            val error: OnemoneyError = CommonUtils.createOnemoneyError("No Network Connection")
            listener.onError(error)
        } else if (ex is UnknownHostException) {
            val error: OnemoneyError = CommonUtils.createOnemoneyError("No Network Connection")
            listener.onError(error)
        } else if (ex is IOException) {
            val error = OnemoneyError()
            error.setMessage(ex.message)
            listener.onError(error)
        } else if (ex is HttpException) {
            var errorbody: okhttp3.ResponseBody?
            val errCode = ex.code().toString()
            val errMessage = ex.message()
            val response = ex.response()
            errorbody = response!!.errorBody()
            if (errorbody != null) {
                try {
                // The error body can be read only once; a missing key read by get, such as
                // errorCode, throws JSONException and ends in the catch below.
                val data1Obj = JSONObject(errorbody.string())

                val obj =
                    if (errCode == "400" || errCode == "401" || errCode == "403") {
                        if (data1Obj.has("message")) {
                            OnemoneyError(errCode, data1Obj["message"] as String, data1Obj["message"] as String)
                        }else
                            OnemoneyError(
                                data1Obj["errorCode"] as String,
                                data1Obj["errorMessage"] as String,
                                data1Obj["errorMessage"] as String
                            )

                    }
                    else if(errCode == "500" || errCode == "502" || errCode == "504") {
                        if (data1Obj.has("message")) {
                            OnemoneyError(errCode, data1Obj["message"] as String, data1Obj["message"] as String)
                        }else
                            OnemoneyError(
                                data1Obj["errorCode"] as String,
                                data1Obj["errorMessage"] as String,
                                data1Obj["errorMessage"] as String
                            )

                    }
                    else {
                        // For other codes, the second argument is the whole JSON body as text.
                        OnemoneyError(
                            data1Obj["errorCode"] as String,
                            data1Obj.toString(),
                            data1Obj["errorMessage"] as String
                        )
                    }
                listener.onError(obj)
                } catch (e: JSONException) {
                    listener.onError(OnemoneyError(errCode, null, errMessage))
                }
            } else {

                // With no body, only the status code and Retrofit's message are reported.
                val errorData = OnemoneyError(errCode, null, errMessage)
                listener.onError(errorData)
            }
        } else {
            val error: OnemoneyError = CommonUtils.createOnemoneyError("Something went wrong")
            listener.onError(error)
        }
    }
}
