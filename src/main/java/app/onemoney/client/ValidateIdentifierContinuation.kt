/*
 * Submits an OTP-based identifier validation request with the stored userToken and reports the
 * result to an OtpVerifyListener. Success is posted through uiScope.launch, while each caught
 * failure becomes an OnemoneyError passed to listener.onError on the calling coroutine. HTTP
 * failures are decoded from the JSON error body. When that body is missing or cannot be parsed,
 * the error falls back to the status code and reason phrase.
 */
package app.onemoney.client

import android.accounts.NetworkErrorException
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.RequestOTPIdentifierValidate
import analytics.CommonUtils
import listeners.OtpVerifyListener
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException

suspend fun OnemoneyClient.validateIdentifierWithOTP(body: RequestOTPIdentifierValidate, listener: OtpVerifyListener)
{
    try
    {
        // If api is null or the call returns null, neither onSuccess nor onError is called. The
        // response itself is never passed on, and onSuccess runs later on uiScope, possibly after
        // this function has returned.
        api?.validateIdentifierwithOTP(userToken , body)?.let {
            uiScope.launch {
                listener.onSuccess()
            }
        }
    }
    catch (throwable: Throwable)
    {
        // Cancellation is checked before the when so that cancelling the caller's coroutine
        // propagates instead of being reported as the generic error at the end.
        if (throwable is CancellationException) throw throwable
        when (throwable)
        {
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
                // UnknownHostException is an IOException subclass, so this branch must stay above
                // the IOException one; otherwise a failed DNS lookup would carry its raw exception
                // message.
                val onemoneyError = CommonUtils.createOnemoneyError("No Network Connection")
                listener.onError(onemoneyError)
            }
            is IOException -> {
                // throwable.message may be null, and it is passed on as is.
                val onemoneyError = OnemoneyError()
                onemoneyError.setMessage(throwable.message)
                listener.onError(onemoneyError)
            }
            is HttpException -> {
                // The numeric status becomes the text matched below, e.g. 401 becomes "401".
                // message1 is the HTTP reason phrase kept for the fallback errors.
                val code1: String = throwable.code().toString()
                val message1: String = throwable.message()
                val errorBody = throwable.response()!!.errorBody()
                if (errorBody != null) {
                    try {
                    // The body is read once here. Text that is not a JSON object throws
                    // JSONException and ends in the status-only error below.
                    val jsonObject1 = JSONObject(errorBody.string())
                    when (code1) {
                        "400" -> {
                            when {
                                // With a "message" key, the HTTP status is used as the code. For
                                // example, a 400 body {"message":"Invalid OTP"} gives
                                // OnemoneyError("400", "Invalid OTP", "Invalid OTP").
                                jsonObject1.has("message") -> {
                                    val onemoneyError = OnemoneyError(code1, jsonObject1.get("message") as String, jsonObject1.get("message") as String?)
                                    listener.onError(onemoneyError)
                                }
                                else -> {
                                    // Without "message", get throws JSONException if "errorCode"
                                    // or "errorMessage" is missing, which leads to the status-only
                                    // fallback.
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
                            // Any status not listed above, such as 404, takes errorCode from the
                            // body and puts the whole JSON text in the second argument. For
                            // example, {"errorCode":"E1","errorMessage":"x"} gives
                            // OnemoneyError("E1", that JSON text, "x").
                            val onemoneyError = OnemoneyError(jsonObject1.get("errorCode") as String, jsonObject1.toString(), jsonObject1.get("errorMessage") as String?)
                            listener.onError(onemoneyError)
                        }
                    }
                    } catch (jsonException: JSONException) {
                        // Reached for an unparsable body or a missing key, so the error carries
                        // only the status code and reason phrase.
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
