/*
 * Submits the sign-up OTP with freshly built headers and hands the server response to an
 * OtpResponseCallback. On success it updates userToken and calls onSuccess inside uiScope.launch.
 * On failure it maps the throwable to an OnemoneyError and calls onError on the calling coroutine.
 * HTTP errors are decoded from the JSON body by status code; when the body is missing or cannot be
 * decoded, the error falls back to the status code and reason phrase.
 */
package app.onemoney.client

import android.accounts.NetworkErrorException
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.RequestBody
import analytics.CommonUtils
import listeners.OtpResponseCallback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException

suspend fun OnemoneyClient.verifyOtpToSignUpUser(requestBody: RequestBody, listener: OtpResponseCallback)
{
    try
    {
        // Header building is inside the try, so its failures are also reported through
        // listener.onError.
        val headers = headerBuilder.buildHeaders(sessionToken, deviceId, appId, context)
        // A null api or a null response ends the call with no callback at all.
        api?.verifyOtpToSignUpUser(headers ,requestBody )?.let {
            uiScope.launch {
                // A null sessionId keeps the current token. The update happens in the launched
                // coroutine, so it may land after this function returns.
                userToken = it.sessionId ?: userToken
                listener.onSuccess(it)
            }
        }
    }
    catch (throwable: Throwable)
    {
        // Cancellation is matched first and rethrown so that it is not reported as the generic
        // error.
        when(throwable)
        {
            is CancellationException -> throw throwable
            is NetworkErrorException ->
            {
                val onemoneyError = CommonUtils.createOnemoneyError("No Network Connection")
                listener.onError(onemoneyError)
            }
            is ClassCastException ->
            {
                val onemoneyError = CommonUtils.createOnemoneyError("No Network Connection")
                listener.onError(onemoneyError)
            }
            is UnknownHostException -> {
                // This branch must come before the IOException one, since UnknownHostException is
                // its subclass.
                val onemoneyError = CommonUtils.createOnemoneyError("No Network Connection")
                listener.onError(onemoneyError)
            }
            is IOException -> {
                val onemoneyError = OnemoneyError()
                onemoneyError.setMessage(throwable.message)
                listener.onError(onemoneyError)
            }
            is HttpException -> {
                // For example, status 500 gives code1 "500". message1 is the HTTP reason phrase
                // kept for the fallbacks.
                val code1: String = throwable.code().toString()
                val message1: String = throwable.message()
                val errorBody = throwable.response()!!.errorBody()
                if (errorBody != null) {
                    try {
                    // The body stream is read once. A body that is not a JSON object throws
                    // JSONException.
                    val jsonObject1 = JSONObject(errorBody.string())
                    when (code1) {
                        "400" -> {
                            when {
                                // A "message" key makes the status the code. For example,
                                // {"message":"Expired"} on 400 gives ("400", "Expired",
                                // "Expired").
                                jsonObject1.has("message") -> {
                                    val onemoneyError = OnemoneyError(code1, jsonObject1.get("message") as String, jsonObject1.get("message") as String?)
                                    listener.onError(onemoneyError)
                                }
                                else -> {
                                    // Without "message", a missing errorCode or errorMessage
                                    // throws JSONException, and a non-string value throws
                                    // ClassCastException. Both reach the status-only fallback.
                                    val onemoneyError = OnemoneyError(jsonObject1.get("errorCode") as String, jsonObject1.get("errorMessage") as String, jsonObject1.get("errorMessage") as String?)
                                    listener.onError(onemoneyError)
                                }
                            }
                        }
                        "401", "403" -> {
                            when {
                                jsonObject1.has("message") -> {
                                    val onemoneyError = OnemoneyError(code1, jsonObject1.get("message") as String, jsonObject1.get("message") as String?)
                                    listener.onError(onemoneyError)
                                }
                                else -> {
                                    val onemoneyError = OnemoneyError(jsonObject1.get("errorCode") as String, jsonObject1.get("errorMessage") as String, jsonObject1.get("errorMessage") as String?)
                                    listener.onError(onemoneyError)
                                }
                            }
                        }
                        "500", "502", "504" -> {
                            when {
                                jsonObject1.has("message") -> {
                                    val onemoneyError = OnemoneyError(code1, jsonObject1.get("message") as String, jsonObject1.get("message") as String?)
                                    listener.onError(onemoneyError)
                                }
                                else -> {
                                    val onemoneyError = OnemoneyError(jsonObject1.get("errorCode") as String, jsonObject1.get("errorMessage") as String, jsonObject1.get("errorMessage") as String?)
                                    listener.onError(onemoneyError)
                                }
                            }
                        }
                        else -> {
                            // Statuses not listed above, such as 404 or 503, carry the full JSON
                            // text as the second argument.
                            val onemoneyError = OnemoneyError(jsonObject1.get("errorCode") as String, jsonObject1.toString(), jsonObject1.get("errorMessage") as String?)
                            listener.onError(onemoneyError)
                        }
                    }
                    } catch (e: JSONException) {
                        listener.onError(OnemoneyError(code1, null, message1))
                    } catch (e: ClassCastException) {
                        // This is also reached when errorMessage is JSON null, since
                        // JSONObject.NULL is not a Kotlin null and fails the String? cast.
                        listener.onError(OnemoneyError(code1, null, message1))
                    }
                } else {
                    val onemoneyError = OnemoneyError(code1, null, message1)
                    listener.onError(onemoneyError)
                }
            }
            else -> {
                val onemoneyError = CommonUtils.createOnemoneyError("Something went wrong")
                listener.onError(onemoneyError)
            }
        }
    }
}
