/*
 * Fetches consent details through the client's api. On a non-null result, it fills the screen of
 * the listener's activity with the first consent's data types, purpose, expiry, data life, data
 * range and fetch frequency. The request runs in the caller's coroutine, and the view updates run
 * in a coroutine launched on client.uiScope. If the result holds no consent details, the approve
 * and reject buttons are disabled, an error dialog is shown and an exit task runs after five
 * seconds. Failures go through handleError, which builds an OnemoneyError and passes it to the
 * listener cast to ConsentDetailsErrorCallback.
 */
package app.onemoney.client

import analytics.CommonUtils
import android.os.Handler
import android.util.Log
import app.dialog.ConnectionUtils
import app.dialog.ErrorDialog
import app.util.ConsentDetailsErrorCallback
import app.util.ConsentExitRunnable
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.RequestBody
import com.nordavex.app.R.color as ColorResources
import app.consent.res.ConsentStringResources
import app.consent.res.DrawableResources
import com.google.gson.Gson
import java.io.IOException
import java.net.UnknownHostException
import java.util.Locale
import listeners.ConsentDetailsListener
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import android.accounts.NetworkErrorException

/**
 * The listener is cast to ConsentDetailsErrorCallback both to reach the activity and to report
 * every error, so it has to implement that type as well.
 */
class GetConsentDetails(
    private val client: OnemoneyClient,
    private val body: RequestBody,
    private val listener: ConsentDetailsListener
) {

    suspend fun execute() {
        try {
            // A null api gives a null result. The also block below is then skipped, so no view is
            // updated, the progress dialog stays open and the listener gets no call.
            val result = client.api?.getConsentDetails(client.userToken, body)
            Log.v("OneMoney", " Result :: ${result}")
            // This block runs in its own coroutine on client.uiScope. An exception thrown inside
            // it is handled by that scope, not by the catch of this try.
            client.uiScope.launch {
                result?.also {
                    var activity = (listener as ConsentDetailsErrorCallback).activity
                    Log.v("ConsentDetails", "Consent Data " + Gson().toJson(result))
                    // The size check guards every get(0) below. Only the first consent is shown,
                    // and any further entries are ignored.
                    if (result.getConsentDetails().size > 0) {
                        Log.v("ConsentDetails",
                            "Consent Data " + Gson().toJson(result)
                        )
                        Log.v("ConsentDetails",
                            "Consent Data Types " + activity.formatDataTypes(
                                (result.getConsentDetails().get(
                                    0
                                )).getConsentTypes())
                        )
                        // Each view is nullable and written through ?., so a missing view is
                        // skipped without an error.
                        activity.consentData?.text = activity.formatDataTypes(
                            (result.getConsentDetails()
                                .get(0)).getConsentTypes())
                        activity.purpose?.text =
                            StringBuilder().append((result.getConsentDetails().get(
                                0))
                                .getPurpose().getText())
                                .toString()
                        activity.consentValid?.text =
                            StringBuilder().append(ConnectionUtils.formatDate((result.getConsentDetails().get(
                                    0)).getConsentExpiry()))
                                .toString()
                        // Starts with a space, joins value and lowercased unit, and adds "(s)".
                        // For example, value 2 with unit "MONTH" gives " 2 - month(s)".
                        activity.consentDataDeleted?.text =
                            StringBuilder().append(" ").append((result.getConsentDetails().get(
                                    0)).getDataLife().getValue()).append(" - ").append((result.getConsentDetails().get(
                                    0)).getDataLife().getUnit().lowercase(Locale.getDefault()))
                                .append("(s)")
                                .toString()
                        activity.consentFrom?.text =
                            StringBuilder().append(ConnectionUtils.formatDate(result.getConsentDetails().get(
                                    0).getFIDataRange().getFrom()))
                                .toString()
                        activity.consentTo?.text =
                            StringBuilder().append(" ")
                                .append(ConnectionUtils.formatDate((result.getConsentDetails().get(
                                        0)).getFIDataRange().getTo()))
                                .toString()
                        // For example, value 1 with unit "DAY" gives "1 time(s) - day". The unit
                        // is lowercased with the default locale.
                        activity.frequencyOfFetch?.text =
                            StringBuilder().append("").append((result.getConsentDetails().get(
                                    0)).getFrequency().getValue())
                                .append(" time(s) - ")
                                .append((result.getConsentDetails().get(
                                    0)).getFrequency().getUnit()
                                    .lowercase(Locale.getDefault()))
                                .toString()
                    } else {
                        // With no consent to show, both buttons are greyed out and made neither
                        // clickable nor enabled, so the user cannot act on an empty consent.
                        activity.approveButton?.setBackgroundResource(DrawableResources.login_button_disable)
                        activity.approveButton?.isClickable = false
                        activity.approveButton?.isEnabled = false
                        activity.rejectButton?.setBackgroundResource(DrawableResources.ic_select_reject_border)
                        activity.rejectButton?.setTextColor(activity.getColor(ColorResources.grey_dark))
                        activity.rejectButton?.isClickable = false
                        activity.rejectButton?.isEnabled = false
                        ErrorDialog(activity, "failure").showMessage(activity.getString(ConsentStringResources.did_not_getconsent_data))
                        // The no-argument Handler binds to the current thread's Looper.
                        // ConsentExitRunnable, given the activity and 1, is posted to run after
                        // 5000 ms while the error dialog is showing.
                        val handler = Handler()
                        val task = ConsentExitRunnable(
                            activity,
                            1
                        )
                        handler.postDelayed(task, 5000)
                    }
                    // Dismissed on both branches, but only when the result is non-null.
                    activity.progressDialog?.dismiss()
                }
            }


        } catch (e: Throwable) {
            // Called directly rather than through uiScope, so onError runs in the caller's
            // coroutine context.
            handleError(e)
        }
    }

    // Turns a failed request into an OnemoneyError and reports it to the listener
    private fun handleError(e: Throwable) {
        // Order matters: UnknownHostException is an IOException and has to come before that branch
        // to get the fixed network message.
        when (e) {
            is NetworkErrorException -> {
                val error = CommonUtils.createOnemoneyError("No Network Connection")
                (listener as ConsentDetailsErrorCallback).onError(error)
            }
            is UnknownHostException -> {
                val error = CommonUtils.createOnemoneyError("No Network Connection")
                (listener as ConsentDetailsErrorCallback).onError(error)
            }
            is ClassCastException -> {
                val error = CommonUtils.createOnemoneyError("Something went wrong")
                (listener as ConsentDetailsErrorCallback).onError(error)
            }
            is IOException -> {
                val error = OnemoneyError()
                // Only the exception's message is set, and it can be null; no code is set.
                error.setMessage((e as IOException).message)
                (listener as ConsentDetailsErrorCallback).onError(error)
            }
            is HttpException -> {
                val code = (e as HttpException).code().toString()
                val message = (e as HttpException).message()

                var error: OnemoneyError
                val jsonObject: JSONObject
                // The reason phrase and status string are read first so that each fallback below
                // can use them.
                val errorBody = (e as HttpException).response()!!.errorBody()

                if (errorBody != null) {
                    try {
                    jsonObject = JSONObject(errorBody.string())
                    when (code) {
                        "400",
                        "401",
                        "403" -> if (jsonObject.has("message")) {
                            // For example, a 403 with {"message":"Denied"} gives
                            // OnemoneyError("403", "Denied", "Denied"). Without "message",
                            // errorCode and errorMessage from the body are used.
                            error = OnemoneyError(code, jsonObject.get("message") as String, jsonObject.get("message") as String)
                            (listener as ConsentDetailsErrorCallback).onError(error)
                        } else {
                            error = OnemoneyError(jsonObject.get("errorCode") as String, jsonObject.get("errorMessage") as String, jsonObject.get("errorMessage") as String)
                            (listener as ConsentDetailsErrorCallback).onError(error)
                        }

                        "500",
                        "502",
                        "504" -> if (jsonObject.has("message")) {
                            // Server errors follow the same rule as the client errors above.
                            error = OnemoneyError(code, jsonObject.get("message") as String, jsonObject.get("message") as String)
                            (listener as ConsentDetailsErrorCallback).onError(error)
                        } else {
                            error = OnemoneyError(jsonObject.get("errorCode") as String, jsonObject.get("errorMessage") as String, jsonObject.get("errorMessage") as String)
                            (listener as ConsentDetailsErrorCallback).onError(error)
                        }

                        else -> {
                            // For any other status, the body's errorCode becomes the code and the
                            // whole JSON text becomes the middle argument.
                            error = OnemoneyError(jsonObject.get("errorCode") as String, jsonObject.toString(), jsonObject.get("errorMessage") as String)
                            (listener as ConsentDetailsErrorCallback).onError(error)
                        }
                    }
                    } catch (je: JSONException) {
                        // A body that is not JSON, or lacks the expected keys, is reported like a
                        // missing body.
                        error = OnemoneyError(code, null, message)
                        (listener as ConsentDetailsErrorCallback).onError(error)
                    } catch (ce: ClassCastException) {
                        // Thrown when a key holds a value that is not a string, such as a numeric
                        // errorCode.
                        error = OnemoneyError(code, null, message)
                        (listener as ConsentDetailsErrorCallback).onError(error)
                    }

                } else {
                    // With no error body, the status code and reason phrase are reported, with
                    // null in between.
                    error = OnemoneyError(code, null, message)
                    (listener as ConsentDetailsErrorCallback).onError(error)
                }
            }
            else -> {
                // Any other Throwable gets the generic message.
                val error = CommonUtils.createOnemoneyError("Something went wrong")
                (listener as ConsentDetailsErrorCallback).onError(error)
            }
        }
    }

}
