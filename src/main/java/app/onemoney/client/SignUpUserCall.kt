/*
 * Signs a user up with an OTP by calling signUpUserWithOtp with caller-supplied headers and a
 * request body. The headers are sent instead of client.userToken. A non-null response is passed
 * whole to the OtpResponseCallback's onSuccess on client.uiScope. Exceptions are mapped by type to
 * an OnemoneyError and given to onError in the calling coroutine. HTTP failures are read from the
 * JSON error body, falling back to the status code and reason.
 */
package app.onemoney.client

import android.accounts.NetworkErrorException
import analytics.CommonUtils
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.RequestBody
import listeners.OtpResponseCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException

class SignUpUserCall(
    private val client: OnemoneyClient,
    private val headers: Map<String, String>,
    private val body: RequestBody,
    private val listener: OtpResponseCallback
) {

    suspend operator fun invoke() {
        try {
            // The header map is passed through unchanged. With a null api, no request is sent and
            // response is null.
            val response = client.api?.signUpUserWithOtp(headers, body)
            client.uiScope.launch {
                // A null response calls neither onSuccess nor onError.
                if (response != null) {
                    listener.onSuccess(response)
                }
            }
        } catch (throwable: Throwable) {
            // Rethrowing cancellation keeps it from being reported as a sign-up error.
            when (throwable) {
                is CancellationException -> throw throwable
                is NetworkErrorException -> {
                    val err = CommonUtils.createOnemoneyError("No Network Connection")
                    listener.onError(err)
                }
                is java.lang.ClassCastException -> {
                    val err =
                        CommonUtils.createOnemoneyError("No Network Connection")
                    listener.onError(err)
                }
                is UnknownHostException -> {
                    // UnknownHostException extends IOException, so this branch must come before
                    // the IOException one.
                    val err = CommonUtils.createOnemoneyError("No Network Connection")
                    listener.onError(err);
                }
                is IOException -> {
                    // The exception's message, which may be null, is the only detail kept.
                    val err = OnemoneyError();
                    err.setMessage(throwable.message);
                    listener.onError(err);
                }
                is HttpException -> {
                    // For example, a 502 with reason "Bad Gateway" becomes "502" and "Bad
                    // Gateway", used when the body cannot supply an error.
                    val responseCode = "" + throwable.code()
                    val responseMessage = "" + throwable.message()

                    val body = throwable.response()!!.errorBody()

                    if (body != null) {
                        try {
                        // Build the error from the server's JSON error body, depending on the status code
                        val errorObject: JSONObject =
                            org.json.JSONObject(body.string())
                        if (responseCode == "400" || responseCode == "401" || responseCode == "403") {
                            // {"message":"Invalid OTP"} on a 400 gives ("400", "Invalid OTP",
                            // "Invalid OTP"). Without "message", errorCode and errorMessage are
                            // read.
                            val err = if (errorObject.has("message")) OnemoneyError(
                                responseCode,
                                (errorObject.get("message") as String),
                                errorObject.get("message") as String
                            ) else OnemoneyError(
                                errorObject.get("errorCode") as String,
                                errorObject.get("errorMessage") as String,
                                errorObject.get("errorMessage") as String
                            )
                            listener.onError(err)
                        } else if (responseCode == "500" || responseCode == "502" || responseCode == "504") {
                            // 500, 502 and 504 follow the same two body shapes.
                            val err = if (errorObject.has("message")) OnemoneyError(
                                responseCode,
                                (errorObject.get("message") as String),
                                errorObject.get("message") as String
                            ) else OnemoneyError(
                                errorObject.get("errorCode") as String,
                                errorObject.get("errorMessage") as String,
                                errorObject.get("errorMessage") as String
                            )
                            listener.onError(err)
                        } else {
                            // Other statuses keep errorCode and errorMessage and put the whole
                            // JSON text in the second field.
                            val err = OnemoneyError(
                                errorObject.get("errorCode") as String,
                                errorObject.toString(),
                                errorObject.get("errorMessage") as String
                            )
                            listener.onError(err)
                        }
                        } catch (e: org.json.JSONException) {
                            // Unparsable JSON, or a missing key read by get, falls back to the
                            // status code and reason.
                            listener.onError(OnemoneyError(responseCode, null, responseMessage))
                        }
                    } else {
                        val err = OnemoneyError(responseCode, null, responseMessage)
                        listener.onError(err)
                    }
                }
                else -> {

                    // Anything not matched above gets the generic message.
                    val err = CommonUtils.createOnemoneyError("Something went wrong")
                    listener.onError(err)
                }
            }
        }
    }
}
