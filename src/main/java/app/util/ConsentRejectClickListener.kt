/*
 * Handles the reject button on the consent details screen. The only check is for a network
 * connection, with no authorise or account check. It shows a progress dialog that cannot be
 * cancelled, sends the consent handle in a RequestBody through the reject call in the client's IO
 * scope, and lets the callback close the dialogs and show the outcome. After a success it opens
 * the rejection screen five seconds later.
 */
package app.util

import android.content.Intent
import android.os.Handler
import android.view.View
import app.dialog.ConnectionUtils
import app.dialog.ErrorDialog
import com.prilalia.android.commonsdk.OnemoneyApp
import com.prilalia.android.commonsdk.activity.ConsentRejectActivity
import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.RequestBody
import app.consent.res.ConsentStringResources as Strings
import app.onemoney.client.OnemoneyClient
import app.onemoney.client.RejectConsentWithoutOtpCall
import listeners.ConsentResultListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConsentRejectClickListener(val activity: OnemoneyConsentDetailsActivity) :


    View.OnClickListener {


    override fun onClick(v: View) {
        if (ConnectionUtils.isNetworkAvailable(activity)) {
            activity.progressDialog!!.setMessage(
                activity.getString(
                    Strings.please_wait
                )
            )
            activity.progressDialog!!.show()
            // The dialog cannot be cancelled, so only the callback's dismiss removes it.
            activity.progressDialog!!.setCancelable(false)
            val sdk: OnemoneyClient = OnemoneyApp.sdkClient
            val consentHandle: String? = activity.consentHandle
            val callback =  object : ConsentResultListener {
                override fun onError(error: OnemoneyError) {
                    activity.progressDialog!!.dismiss()
                    ErrorDialog(activity, "failure")
                        .showMessage(error.message)
                    // Both callback paths close popupWindow, which must not be null at that point
                    // or !! throws.
                    activity.popupWindow!!.dismiss()
                }

                override fun onResult(message: Boolean) {
                    activity.progressDialog!!.dismiss()
                    activity.popupWindow!!.dismiss()
                    // The success message uses the "failure" tag given to ErrorDialog.
                    ErrorDialog(activity, "failure").showMessageRes(Strings.consent_rejected_successfully)
                    // The 5000 ms delay lets the message stay up before the next screen opens.
                    Handler().postDelayed(
                        {
                            val intent = Intent(activity, ConsentRejectActivity::class.java)
                            intent.putExtra("Consent_Duration", activity.redirectionDelay)
                            intent.putExtra("HEADER_IMAGE", activity.headerImage)
                            // Request code 125 sets this result apart from the approve flow's 124.
                            activity.startActivityForResult(intent, 125)
                        },
                        5000L
                    )
                }
            }
            val body = RequestBody()
            body.setConsentHandle(consentHandle)
            // The request carries only the consent handle and no account list; the call object
            // runs through its invoke operator.
            sdk.ioScope.launch(Dispatchers.IO) { RejectConsentWithoutOtpCall(sdk, body, callback)() }
        } else {
            ConnectionUtils.showNoInternetDialog(activity)
        }
    }
}
