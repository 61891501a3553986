/*
 * Handles the result of the autopay order request. On success it parses the order JSON, stores the
 * transaction id and, for the DORTARIX gateway, hands the returned form to the payment SDK, either
 * directly or after initiating the SDK. A response code other than 200, or a JSON parse failure,
 * finishes the activity with a PSP failure state. An error result goes to the activity's error
 * handler, and the other states do nothing.
 */
package app.autopay2

import app.core.resource.Resource
import app.core.resource.ResultState
import app.dortarix.ApprovalState
import app.dortarix.PaymentGateway
import com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity
import com.google.gson.Gson
import org.json.JSONException
import org.json.JSONObject

class AutoPayResponseHandler(private val activity: AutoPaySetupActivity) : (Resource<String>?) -> Unit {

    override fun invoke(resultResource: Resource<String>?) {
        // The non-null assertion makes a null resource throw NullPointerException here.
        when (resultResource!!.status) {
            ResultState.SUCCESS -> {
                val response = resultResource.data
                try {
                    // A null or empty body on success is ignored, so the activity neither proceeds
                    // nor finishes.
                    if (!response.isNullOrEmpty()) {
                        val orderDetail = JSONObject(response)
                        if (orderDetail.getInt("code") == 200) {
                            // A missing data or txn key throws JSONException, which the catch
                            // below turns into a PSP failure finish.
                            val data = orderDetail["data"] as JSONObject
                            val txn = data["txn"] as JSONObject
                            // The transaction id is stored as paymentStatus, which
                            // AutoPayDortarixCallback later passes to concludeAutoPay.
                            activity.paymentStatus = txn.getString("txn_id")
                            val payable = txn.getString("total")
                            if (data.has("form") && !data.isNull("form")) {
                                val form = data["form"] as JSONObject
                                val additionalProperties = HashMap<String, String>()
                                // Each form value is converted with toString, so nested objects
                                // become their JSON text. A value that throws JSONException stays
                                // null and is stored as the string "null".
                                val iterator = form.keys()
                                while (iterator.hasNext()) {
                                    val key = iterator.next()
                                    var `val`: Any? = null
                                    try {
                                        `val` = form[key]
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                    additionalProperties[key] = `val`.toString()
                                }
                                // The SDK starts only for the DORTARIX gateway code, matched
                                // case-insensitively; the form is kept for initiate_result.
                                if (PaymentGateway.DORTARIX.value.equals(txn.getString("gateway_code"), ignoreCase = true)) {
                                    activity.autoPayConfig = form
                                    // When the holder is initialized, hasAutoPayStarted limits
                                    // processing the form to a single call. Otherwise the SDK is
                                    // initiated with the stored payload, and its initiate_result
                                    // processes the form (AutoPayDortarixCallback).
                                    if (activity.hyperServicesHolder.isServicesInitialised()) {
                                        if (!activity.hasAutoPayStarted) {
                                            activity.hasAutoPayStarted = true
                                            activity.hyperServicesHolder.process2(form, AutoPayDortarixCallback(activity))
                                        }
                                    } else {
                                        // The flow callback payload saved by AutoPayStateHandler
                                        // is serialized with Gson and parsed back into a
                                        // JSONObject to initiate the SDK.
                                        activity.hyperServicesHolder.initiateWithCallback(JSONObject(Gson().toJson(activity.flowCallback)), AutoPayDortarixCallback(activity))
                                    }
                                }
                            }
                        } else {
                            activity.finishWithResult(activity.skipAutoPayFlow, ApprovalState.PSP_FAILURE.value)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    activity.finishWithResult(activity.skipAutoPayFlow, ApprovalState.PSP_FAILURE.value)
                }
            }
            ResultState.ERROR -> {
                try {
                    // Exceptions thrown while the activity handles the error are printed and not
                    // rethrown.
                    activity.handleErrorResponse(resultResource)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> {
            }
        }
    }
}
