/*
 * Sends an approve-consent request without OTP through the client's api, with the client's
 * userToken and the given body, and reports the outcome to a ConsentResultListener. The request
 * runs in the caller's coroutine. The listener is then called from a coroutine launched on
 * client.uiScope, on both success and failure. handleError turns a failure into an OnemoneyError,
 * chosen by exception type and, for HTTP errors, by status code and JSON error body.
 */
package app.onemoney.client

import android.accounts.NetworkErrorException
import analytics.CommonUtils
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.RequestBody
import java.io.IOException
import java.net.UnknownHostException
import listeners.ConsentResultListener
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException

class ApproveConsentWithoutOtp(
    private val client: OnemoneyClient,
    private val body: RequestBody,
    private val listener: ConsentResultListener
) {

    suspend fun execute() {
        try {
            // A null api gives a null result, which is reported as an error below.
            val result = client.api?.approveConsentWithoutOTP(client.userToken, body)
            client.uiScope.launch {
                // Only the exact status "SUCCESS" reports back. Any other status leaves the
                // listener with an error.
                if (result?.status == "SUCCESS")
                    listener.onResult(true)
                else listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))
            }
        } catch (e: Throwable) {
            // Errors are reported through uiScope, like the success result.
            client.uiScope.launch { handleError(e) }
        }
    }

    // Turns a failed request into an OnemoneyError and reports it to the listener
    private fun handleError(e: Throwable) {
        // Branches are tried in order, so UnknownHostException, a subclass of IOException, has to
        // stay above the IOException branch to get the fixed network message.
        when (e) {
            is NetworkErrorException -> {
                val error = CommonUtils.createOnemoneyError("No Network Connection")
                (listener as ConsentResultListener).onError(error)
            }
            is UnknownHostException -> {
                val error = CommonUtils.createOnemoneyError("No Network Connection")
                (listener as ConsentResultListener).onError(error)
            }
            is ClassCastException -> {
                val error = CommonUtils.createOnemoneyError("Something went wrong")
                (listener as ConsentResultListener).onError(error)
            }
            is IOException -> {
                // Built with the default constructor and given only the exception's message, which
                // can be null, so no code is set on this path.
                val error = OnemoneyError()
                error.setMessage((e as IOException).message)
                (listener as ConsentResultListener).onError(error)
            }
            is HttpException -> {
                // The status becomes a string to match the string cases below; for example, 403
                // gives "403".
                val code = (e as HttpException).code().toString()
                val message = (e as HttpException).message()

                var error: OnemoneyError
                val jsonObject: JSONObject
                // response() is asserted non-null here, while a null errorBody is handled by the
                // else branch further down.
                val errorBody = (e as HttpException).response()!!.errorBody()

                try {
                if (errorBody != null) {
                    jsonObject = JSONObject(errorBody.string())
                    when (code) {
                        "400",
                        "401",
                        "403" -> if (jsonObject.has("message")) {
                            // A "message" key wins: for a 401 with the body {"message":"Expired"},
                            // this gives OnemoneyError("401", "Expired", "Expired"). Without that
                            // key, errorCode and errorMessage are read from the body instead.
                            error = OnemoneyError(code, jsonObject.get("message") as String, jsonObject.get("message") as String)
                            listener.onError(error)
                        } else {
                            error = OnemoneyError(jsonObject.get("errorCode") as String, jsonObject.get("errorMessage") as String, jsonObject.get("errorMessage") as String)
                            listener.onError(error)
                        }

                        "500",
                        "502",
                        "504" -> if (jsonObject.has("message")) {
                            error = OnemoneyError(code, jsonObject.get("message") as String, jsonObject.get("message") as String)
                            listener.onError(error)
                        } else {
                            error = OnemoneyError(jsonObject.get("errorCode") as String, jsonObject.get("errorMessage") as String, jsonObject.get("errorMessage") as String)
                            listener.onError(error)
                        }

                        else -> {
                            // Any other status takes its code from the body and passes the whole
                            // JSON text as the middle argument. For a 422 with
                            // {"errorCode":"E1","errorMessage":"Bad"}, this gives ("E1", that JSON
                            // text, "Bad").
                            error = OnemoneyError(jsonObject.get("errorCode") as String, jsonObject.toString(), jsonObject.get("errorMessage") as String)
                            listener.onError(error)
                        }
                    }

                } else {
                    // Without a body, the HTTP status and its reason phrase are used, with null as
                    // the middle argument.
                    error = OnemoneyError(code, null, message)
                    listener.onError(error)
                }
                } catch (ex: JSONException) {
                    // A body that is not JSON, or lacks the expected keys, falls back to the status code.
                    listener.onError(OnemoneyError(code, null, message))
                } catch (ex: ClassCastException) {
                    // Reached when a key holds a value that is not a string, such as "errorCode":
                    // 12. get then returns a number, which cannot be cast to String.
                    listener.onError(OnemoneyError(code, null, message))
                }
            }
            else -> {
                // Any other Throwable gets the generic message.
                val error = CommonUtils.createOnemoneyError("Something went wrong")
                listener.onError(error)
            }
        }
    }

}
