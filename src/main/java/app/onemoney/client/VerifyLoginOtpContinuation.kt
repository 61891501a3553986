/*
 * Sends the login OTP with device headers, stores the returned session id as userToken and opens
 * consent details from the login screen's activity. The ErrorCallback passed in also serves the
 * success path: it is cast to LoginOtpVerifier.VerifyOtpCallback to reach its calling activity.
 * All success work runs inside uiScope.launch, while failures are mapped to OnemoneyError and sent
 * to listener.onError on the calling coroutine. HTTP error bodies are decoded by status code, with
 * a status-only fallback.
 */
package app.onemoney.client

import android.accounts.NetworkErrorException
import android.util.Log
import com.prilalia.android.commonsdk.activity.OnemoneyLoginActivity
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.RequestBody
import analytics.CommonUtils
import listeners.ErrorCallback
import app.onemoney.login.LoginOtpVerifier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import java.io.IOException
import java.net.UnknownHostException

/**
 * Verifies the login OTP for mobileNo. Success calls no listener method and finishes through
 * OnemoneyLoginActivity.launchConsentDetails. Errors go to listener.onError.
 */
suspend fun OnemoneyClient.verifyOtpTologinUser(mobileNo: String, otpReference: String, code: String,listener: ErrorCallback)
{
    // Headers are built before the try block, so an exception from buildHeaders reaches the caller
    // instead of listener.onError.
    val headers = headerBuilder.buildHeaders(sessionToken, deviceId, appId, context)
    val requestBody = RequestBody()
    requestBody.phone_number = mobileNo
    requestBody.otp_reference = otpReference
    requestBody.code= code

    try
    {
        // A null api or a null response ends the call silently. The dialog is not dismissed and no
        // callback is made.
        api?.verifyOtpToLoginUser(headers,requestBody)?.let {

            // The try below covers only the request itself. Anything thrown inside this coroutine
            // goes to uiScope's exception handling, not to listener.onError. Examples are the cast
            // failing for a different ErrorCallback or a null progressDialog.
            uiScope.launch {
                // This is assigned inside the launched coroutine, so userToken may still hold its
                // old value when this function returns. Calling toString() on a null sessionId
                // stores the text "null".
                userToken = it.sessionId.toString()
                Log.v("Onemoney", "Session ID :: received")
                // The listener is expected to be the login screen's OTP callback
                val mVerifyOtp =  listener as LoginOtpVerifier.VerifyOtpCallback
                // The dialog is dismissed before the same activity is handed to launchConsentDetails.
                mVerifyOtp.mCallingActivity.progressDialog!!.dismiss()
                Log.v("LoginOnemoney","Login Resp Sess received")
                Log.v("LoginOnemoney","Login Resp Vua "+it.vua)
                OnemoneyLoginActivity.launchConsentDetails(mVerifyOtp.mCallingActivity)
            }
        }
    }
    catch (throwable: Throwable)
    {
        // CancellationException is the first branch so that cancellation propagates instead of
        // becoming the generic error at the end.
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
                // This branch must stay above the IOException one, since UnknownHostException is a
                // subclass and would otherwise be reported with its raw message.
                val onemoneyError = CommonUtils.createOnemoneyError("No Network Connection")
                listener.onError(onemoneyError)
            }
            is IOException -> {
                val onemoneyError = OnemoneyError()
                onemoneyError.setMessage(throwable.message)
                listener.onError(onemoneyError)
            }
            is HttpException -> {
                // For example, status 403 gives code1 "403". message1 holds the HTTP reason phrase
                // used in the fallback errors.
                val code1: String = throwable.code().toString()
                val message1: String = throwable.message()
                val errorBody = throwable.response()!!.errorBody()
                if (errorBody != null) {
                    try {
                    // The body can be read only once. A body that is not a JSON object throws
                    // JSONException and falls to the status-only error. The full body is then
                    // logged at error level.
                    val jsonObject1 = JSONObject(errorBody.string())
                    Log.e("IoException" ,"Exception Error $jsonObject1")
                    when (code1) {
                        "400" -> {
                            when {
                                // With a "message" key, the HTTP status becomes the code. A 400
                                // body {"message":"Invalid OTP"} yields OnemoneyError("400",
                                // "Invalid OTP", "Invalid OTP").
                                jsonObject1.has("message") -> {

                                    val onemoneyError = OnemoneyError(
                                        code1,
                                        jsonObject1.get("message") as String,
                                        jsonObject1.get("message") as String?
                                    )
                                    listener.onError(onemoneyError)
                                }
                                else -> {

                                    // Otherwise both "errorCode" and "errorMessage" must be string
                                    // values. A missing key throws JSONException, and a non-string
                                    // value such as a numeric errorCode throws ClassCastException.
                                    // Both lead to the status-only fallback.
                                    val onemoneyError = OnemoneyError(
                                        jsonObject1.get("errorCode") as String,
                                        jsonObject1.get("errorMessage") as String,
                                        jsonObject1.get("errorMessage") as String?
                                    )
                                    listener.onError(onemoneyError)
                                }
                            }
                        }
                        "401", "403" -> {
                            // These statuses are decoded the same way as the 400 branch.
                            when {
                                jsonObject1.has("message") -> {

                                    val onemoneyError = OnemoneyError(
                                        code1,
                                        jsonObject1.get("message") as String,
                                        jsonObject1.get("message") as String?
                                    )
                                    listener.onError(onemoneyError)
                                }
                                else -> {

                                    val onemoneyError = OnemoneyError(
                                        jsonObject1.get("errorCode") as String,
                                        jsonObject1.get("errorMessage") as String,
                                        jsonObject1.get("errorMessage") as String?
                                    )
                                    listener.onError(onemoneyError)
                                }
                            }
                        }
                        "500", "502", "504" -> {
                            // Only these three 5xx statuses use the 400-style decoding; others,
                            // such as 503, go to the final branch.
                            when {
                                jsonObject1.has("message") -> {

                                    val onemoneyError = OnemoneyError(
                                        code1,
                                        jsonObject1.get("message") as String,
                                        jsonObject1.get("message") as String?
                                    )
                                    listener.onError(onemoneyError)
                                }
                                else -> {

                                    val onemoneyError = OnemoneyError(
                                        jsonObject1.get("errorCode") as String,
                                        jsonObject1.get("errorMessage") as String,
                                        jsonObject1.get("errorMessage") as String?
                                    )
                                    listener.onError(onemoneyError)
                                }
                            }
                        }
                        else -> {

                            // Any other status puts the whole JSON text in the second argument.
                            // For 404 with {"errorCode":"E1","errorMessage":"x"}, the error is
                            // ("E1", that JSON text, "x").
                            val onemoneyError = OnemoneyError(
                                jsonObject1.get("errorCode") as String,
                                jsonObject1.toString(),
                                jsonObject1.get("errorMessage") as String?
                            )
                            listener.onError(onemoneyError)
                        }
                    }
                    } catch (e: JSONException) {
                        // The error carries the status code and reason phrase, with no body text.
                        listener.onError(OnemoneyError(code1, null, message1))
                    } catch (e: ClassCastException) {
                        // This is also reached when errorMessage is JSON null, because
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
