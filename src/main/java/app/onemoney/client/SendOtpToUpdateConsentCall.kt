/*
 * Asks the server to send an OTP for updating a consent by calling sendOtpToUpdateConsent with the
 * user token and the request body. Any non-null response is reported to the ConsentResultListener
 * as onResult(true) on client.uiScope. Exceptions are mapped by type to an OnemoneyError and
 * passed to onError in the calling coroutine. HTTP errors are built from the JSON error body, and
 * the status code and reason are used when that body is missing or unparsable.
 */
package app.onemoney.client

import android.accounts.NetworkErrorException
import analytics.CommonUtils
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.RequestBody
import listeners.ConsentResultListener
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException

class SendOtpToUpdateConsentCall(
    private val client: OnemoneyClient,
    private val body: RequestBody,
    private val listener: ConsentResultListener
) {

    suspend operator fun invoke() {
        try {
            // When api is null, no request is made and response is null.
            val response = client.api?.sendOtpToUpdateConsent(client.userToken, body)
            client.uiScope.launch {
                // The response's fields are not checked here. A null response calls neither
                // onResult nor onError.
                if (response != null) {
                    listener.onResult(true)
                }
            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown first so that it is not reported to the listener as an
            // error.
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
                    // This branch sits above IOException because UnknownHostException is a
                    // subclass of it and would otherwise lose this message.
                    val err = CommonUtils.createOnemoneyError("No Network Connection")
                    listener.onError(err);
                }
                is IOException -> {

                    // The exception's own message, possibly null, becomes the error message.
                    val err = OnemoneyError();
                    err.setMessage(throwable.message);
                    listener.onError(err);
                }
                is HttpException -> {

                    // The numeric status is turned into a string, so a 403 becomes "403" for the
                    // comparisons below.
                    val responseCode = "" + throwable.code()
                    val responseMessage = "" + throwable.message()

                    val body = throwable.response()!!.errorBody()

                    if (body != null) {
                        try {
                        // Build the error from the server's JSON error body, depending on the status code
                        val errorObject: JSONObject =
                            org.json.JSONObject(body.string())
                        if (responseCode == "400" || responseCode == "401" || responseCode == "403") {
                            // A body such as {"message":"Forbidden"} on a 403 gives ("403",
                            // "Forbidden", "Forbidden"). Without "message", errorCode and
                            // errorMessage are used instead.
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
                            // The listed 5xx codes read the same two body shapes as the 4xx
                            // branch.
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
                            // For other statuses, the full JSON text goes in the second field,
                            // next to errorCode and errorMessage.
                            val err = OnemoneyError(
                                errorObject.get("errorCode") as String,
                                errorObject.toString(),
                                errorObject.get("errorMessage") as String
                            )
                            listener.onError(err)
                        }
                        } catch (e: org.json.JSONException) {
                            // Non-JSON text, or a missing key read by get, falls back to the
                            // status code and reason.
                            listener.onError(OnemoneyError(responseCode, null, responseMessage))
                        }
                    } else {
                        val err = OnemoneyError(responseCode, null, responseMessage)
                        listener.onError(err)
                    }
                }
                else -> {
                    // Any unmatched throwable gets the generic message.
                    val err =
                        CommonUtils.createOnemoneyError("Something went wrong")
                    listener.onError(err)

                }
            }

        }
    }
}
