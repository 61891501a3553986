/*
 * Receives payment SDK events for the autopay setup screen and turns them into changes to the
 * activity's state. A backpressed status in any event's payload marks the activity as out of the
 * payment flow, with the SDK treated as initialized. The event name then selects one action:
 * hiding the loader, concluding the autopay through the view model, or processing the stored setup
 * form once. The web view client, merchant view and waiting dialog hooks supply nothing.
 */
package app.autopay2

import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import com.nordavex.app.autopay.ui.activity.AutoPaySetupActivity
import `in`.dortarix.hypersdk.core.MerchantViewType
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallback
import com.google.gson.Gson
import org.json.JSONObject

class AutoPayDortarixCallback(private val activity: AutoPaySetupActivity) : HyperPaymentsCallback {

    override fun onEvent(jsonObject: JSONObject, handler: DortarixResponseHandler?) {

        Log.d("TAG", "generateDortarixCallbackonEvent: " + Gson().toJson(jsonObject))

        if (jsonObject.has("payload")) {
            val payloadObject = jsonObject.getJSONObject("payload")
            // This check runs before the event switch, so a backpressed payload resets both flags
            // whatever the event name is.
            if (payloadObject.has("status") && payloadObject.getString("status") == "backpressed") {
                activity.isInPaymentFlow = false
                activity.hyperSdkInitialized = true
            }
        }

        try {
            // A missing event key throws JSONException, which the catch below only prints. Unknown
            // event names fall through with no action.
            when (jsonObject.getString("event")) {
                "log_stream" -> {
                    // log events need no handling
                }
                "hide_loader" -> {
                    activity.isInPaymentFlow = true
                    activity.updateProcessingState(false)
                }
                "process_result" -> {
                    // AutoPayResponseHandler stores the transaction id in paymentStatus, so
                    // concludeAutoPay is skipped until that order response has arrived.
                    val status = activity.paymentStatus
                    if (status != null)
                        activity.viewModel.concludeAutoPay(
                            status,
                            activity.skipAutoPayFlow.toString(),
                            jsonObject
                        )
                    // The handler is registered on the first process_result event only, including
                    // when paymentStatus is null; later events reuse it. (concludeData, a
                    // SingleLiveEvent, wraps each observer it is given, so only this check prevents
                    // a second registration.)
                    if (activity.viewModel.concludeData.hasObservers()) return
                    activity.viewModel.concludeData.observe(activity, AutoPayStatusHandler(activity))
                }
                "initiate_result" -> {
                    val setupConfig = activity.autoPayConfig
                    // AutoPayResponseHandler also reads and sets hasAutoPayStarted, so whichever
                    // path reaches the form first processes it and the other path skips it.
                    if (setupConfig != null && !activity.hasAutoPayStarted) {
                        activity.hasAutoPayStarted = true
                        activity.hyperServicesHolder.processPayload(setupConfig)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun createDortarixSafeWebViewClient(): WebViewClient? = null

    override fun getMerchantView(viewGroup: ViewGroup?, merchantViewType: MerchantViewType?): View? = null

    override fun onStartWaitingDialogCreated(view: View?) {}
}
