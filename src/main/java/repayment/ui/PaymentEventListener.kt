/*
 * Receives payment SDK events for a PaymentStatus screen and routes them by their "event" field.
 * After "initiate_result" it submits the stored payment form once, "process_result" goes to the
 * screen's form handler, and other events are ignored. It supplies no merchant view and no web
 * view client.
 */
package repayment.ui

import com.nordavex.app.repayment.PaymentStatus
import `in`.dortarix.hypersdk.core.MerchantViewType
import `in`.dortarix.hypersdk.data.DortarixResponseHandler
import `in`.dortarix.hypersdk.ui.HyperPaymentsCallback
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import org.json.JSONObject

class PaymentEventListener(val status : PaymentStatus) : HyperPaymentsCallback {
    override fun onStartWaitingDialogCreated(p0: View?) {}

    /**
     * Returning null supplies no custom merchant view.
     */
    override fun getMerchantView(viewGroup: ViewGroup?, type: MerchantViewType?): View? {
        return null
    }

    override fun createDortarixSafeWebViewClient(): WebViewClient? {
        return null
    }

    override fun onEvent(jsonObject: JSONObject, handler: DortarixResponseHandler?) {
        try {
            // getString throws JSONException when "event" is missing, and the catch below swallows
            // it.
            val event = jsonObject.getString("event")
            when (event) {
                "initiate_result" -> {
                    // Process the pending payment form once the SDK has initiated
                    val x = status.paymentForm
                    // The flag is set before processing, so a repeated "initiate_result" never
                    // submits the form twice; a null form is skipped.
                    if(x != null && !status.dortarixStarted) {
                        status.dortarixStarted = true
                        status.hyperServicesHolder.processPayload(x)
                    }
                }
                "log_stream" -> {
                    // Nothing to do for log events
                }
                "process_result" -> {
                    status.handleFormResponse(jsonObject)
                }
            }
        }
        catch (e:Exception) {
            e.printStackTrace()
        }
    }
}
