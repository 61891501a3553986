/*
 * Handles the approve button on the consent details screen. It passes three checks in order: the
 * user has ticked authorise, the network is up, and at least one account is selected. Each failed
 * check shows a message instead of going on. Once all three pass it shows the activity's progress
 * dialog, builds a RequestBody from the consent handle and the selected accounts, and starts the
 * approve call in the client's IO scope. The callback takes the dialog down, shows the outcome,
 * and after a success opens the approval screen five seconds later.
 */
package app.util

import android.content.Intent
import android.os.Handler
import android.view.View
import app.dialog.ConnectionUtils
import app.dialog.ErrorDialog
import com.prilalia.android.commonsdk.OnemoneyApp
import com.prilalia.android.commonsdk.activity.ConsentApproveActivity
import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.AccountParams
import com.prilalia.custom.models.input.RequestBody
import app.consent.res.ConsentStringResources as Strings
import app.onemoney.client.ApproveConsentWithoutOtp
import app.onemoney.client.OnemoneyClient
import listeners.ConsentResultListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConsentDetailsApproveClickListener(val activity: OnemoneyConsentDetailsActivity) :

    View.OnClickListener
{
    override fun onClick(v: View) {
        // The order of the checks decides which message the user sees when more than one condition
        // fails.
        if (activity.isAuthorised) {
            if (ConnectionUtils.isNetworkAvailable(activity)) {
                var atLeastOneSelected = false
                // The loop body only runs when the list has entries, so the flag ends true exactly
                // when selectedAccounts is not empty.
                for (i in 0 until OnemoneyApp.selectedAccounts.size) {
                    if (OnemoneyApp.selectedAccounts.size > 0) {
                        atLeastOneSelected = true
                    }
                }
                if (atLeastOneSelected) {
                    // progressDialog must already exist; the !! throws NullPointerException if it
                    // does not.
                    activity.progressDialog!!.show()
                    val sdk: OnemoneyClient = OnemoneyApp.sdkClient
                    val consentHandle: String? = activity.consentHandle
                    val accounts: ArrayList<AccountParams> =
                        OnemoneyApp.selectedAccounts
                    val callback: ConsentResultListener =
                        object : ConsentResultListener {
                            // Every callback path dismisses the progress dialog first, so it never
                            // stays on screen after the call answers.
                            override fun onError(error: OnemoneyError) {
                                activity.progressDialog!!.dismiss()

                                ErrorDialog(
                                    activity,
                                    "failure"
                                ).showMessage(error.message)


                            }

                            override fun onResult(message: Boolean) {
                                activity.progressDialog!!.dismiss()
                                ErrorDialog(
                                    activity,
                                    "success"
                                ).showMessageRes(Strings.consent_approved_successfully)
                                // Waits 5000 ms so the success message stays readable before the
                                // next screen opens.
                                Handler().postDelayed(
                                    {
                                        val intent = Intent(
                                            activity,
                                            ConsentApproveActivity::class.java

                                        )
                                        // The next screen receives the redirection delay and
                                        // header image under these keys, so its reader must use
                                        // the same key strings.
                                        intent.putExtra(
                                            "Consent_Duration",
                                            activity.redirectionDelay
                                        )
                                        intent.putExtra(
                                            "HEADER_IMAGE",
                                            activity.headerImage
                                        )
                                        // Request code 124 lets the activity tell this result
                                        // apart in onActivityResult.
                                        activity.startActivityForResult(intent, 124)
                                    },
                                    5000L
                                )
                            }
                        }


                    val body = RequestBody()
                    body.setConsentHandle(consentHandle)
                    body.setAccounts(accounts)
                    // onClick returns right after launching; the callback, not this method,
                    // handles the outcome.
                    sdk.ioScope.launch(Dispatchers.IO) { ApproveConsentWithoutOtp(sdk, body, callback).execute() }
                } else ErrorDialog(activity,
                    "failure"
                ).showMessageRes(Strings.select_atleast_one_account)
            } else ConnectionUtils.showNoInternetDialog(activity)
        } else ErrorDialog(activity,
            "failure"
        ).showMessageRes(Strings.please_check_authorise)
    }
}
