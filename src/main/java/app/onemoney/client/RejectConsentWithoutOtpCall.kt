/*
 * Rejects a consent without an OTP by calling rejectConsentWithoutOTP on client.api with the user
 * token and the request body, then reports the outcome to a ConsentResultListener. A returned
 * response is handed to client.uiScope, where only a "SUCCESS" status gives onResult(true). A
 * thrown exception is mapped by its type to an OnemoneyError and passed to onError directly in the
 * calling coroutine, not through uiScope. HTTP errors are built from the server's JSON error body
 * when it can be read, and otherwise from the status code and reason.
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

class RejectConsentWithoutOtpCall(
    private val client: OnemoneyClient,
    private val body: RequestBody,
    private val listener: ConsentResultListener
) {

    suspend operator fun invoke() {

        try {
            // When api is null, no request is sent and response stays null, which the check inside
            // the launch then reports as an error.
            val response = client.api?.rejectConsentWithoutOTP(client.userToken, body)

            client.uiScope.launch {
                // Only a "SUCCESS" status reports a result. Any other status, or a null api giving
                // a null response, is reported as an error.
                if (response != null && response.status == "SUCCESS") {
                    listener.onResult(true)
                }
                else listener.onError(CommonUtils.createOnemoneyError("Something went wrong"))

            }
        } catch (throwable: Throwable) {
            // Cancellation is rethrown so the launching scope can cancel this coroutine normally
            // instead of seeing it reported as a failure.
            if (throwable is CancellationException) throw throwable
            when (throwable) {
                is NetworkErrorException -> {
                    val err = CommonUtils.createOnemoneyError("No Network Connection")
                    listener.onError(err)
                }
                is java.lang.ClassCastException -> {
                    // A ClassCastException thrown by the call gets the same fixed no-network
                    // message as the network exceptions.
                    val err =
                        CommonUtils.createOnemoneyError("No Network Connection")
                    listener.onError(err)
                }
                is UnknownHostException -> {
                    // UnknownHostException is an IOException, so this branch must stay above the
                    // IOException one to keep its fixed message.
                    val err = CommonUtils.createOnemoneyError("No Network Connection")
                    listener.onError(err);
                }
                is IOException -> {

                    // Other I/O failures carry the exception's own message, which may be null.
                    val err = OnemoneyError();
                    err.setMessage(throwable.message);
                    listener.onError(err);
                }
                is HttpException -> {

                    // Status and reason are kept as strings; for example, a 401 with reason
                    // "Unauthorized" gives "401" and "Unauthorized", which serve as the fallback
                    // error when the body cannot be used.
                    val responseCode = "" + throwable.code()
                    val responseMessage = "" + throwable.message()

                    val body = throwable.response()!!.errorBody()

                    if (body != null) {
                        try {
                        // Build the error from the server's JSON error body, depending on the status code
                        val errorObject: JSONObject =
                            org.json.JSONObject(body.string())
                        if (responseCode == "400" || responseCode == "401" || responseCode == "403") {
                            // With a "message" key, the status code becomes the error code: for
                            // example, 401 with {"message":"Invalid token"} gives ("401", "Invalid
                            // token", "Invalid token"). Otherwise errorCode and errorMessage are
                            // read from the body.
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
                            val err = if (errorObject.has("message")) {
                                OnemoneyError(
                                    responseCode,
                                    (errorObject.get("message") as String),
                                    errorObject.get("message") as String
                                )
                            } else {
                                OnemoneyError(
                                    errorObject.get("errorCode") as String,
                                    errorObject.get("errorMessage") as String,
                                    errorObject.get("errorMessage") as String
                                )
                            }
                            listener.onError(err)
                        } else {
                            // Any other status, such as 404, takes errorCode and errorMessage and
                            // puts the whole JSON text in the second field.
                            val err = OnemoneyError(
                                errorObject.get("errorCode") as String,
                                errorObject.toString(),
                                errorObject.get("errorMessage") as String
                            )
                            listener.onError(err)
                        }
                        } catch (e: org.json.JSONException) {
                            // A body that is not JSON, or that lacks a key read by get, falls back
                            // to the status code and reason.
                            listener.onError(OnemoneyError(responseCode, null, responseMessage))
                        } catch (e: ClassCastException) {
                            // A key whose value is not a String also falls back to the status code
                            // and reason.
                            listener.onError(OnemoneyError(responseCode, null, responseMessage))
                        }
                    } else {
                        val err = OnemoneyError(responseCode, null, responseMessage)
                        listener.onError(err)
                    }
                }
                else -> {
                    // Any other throwable gets the generic message.
                    val err =
                        CommonUtils.createOnemoneyError("Something went wrong")
                    listener.onError(err)

                }
            }

        }
    }
}
