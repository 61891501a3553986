package app.util

import android.content.Intent
import android.os.Handler
import android.view.View
import app.bank.accounts.AccountSelection
import app.dialog.ConnectionUtils
import app.dialog.ErrorDialog
import com.prilalia.android.commonsdk.OnemoneyApp
import com.prilalia.android.commonsdk.activity.ConsentApproveActivity
import com.prilalia.android.commonsdk.activity.OnemoneyConsentDetailsActivity
import com.prilalia.custom.OnemoneyError
import com.prilalia.custom.models.input.Account
import com.prilalia.custom.models.input.RequestBody
import app.consent.res.Strings
import app.onemoney.client.ApproveConsentWithoutOtp
import app.onemoney.client.ConsentClient
import k50.ConsentCallback
import m80.g0_2
import m80.q0_2

/**
 * Approves the consent for the currently selected accounts.
 */
class ConsentApproveClickListener(val activity: OnemoneyConsentDetailsActivity) :

    View.OnClickListener
{
    override fun onClick(v: View) {
        // Checks run in this order: authorisation, then network, then selection. Each failed check
        // shows its own message and sends no request.
        if (activity.isAuthorised) {
            if (ConnectionUtils.isNetworkAvailable(activity)) {
                var atLeastOneSelected = false
                // The flag ends true exactly when selectedAccounts is non-empty.
                for (i in 0 until AccountSelection.selectedAccounts.size) {
                    if (AccountSelection.selectedAccounts.size > 0) {
                        atLeastOneSelected = true
                    }
                }
                if (atLeastOneSelected) {
                    // Shown before the request; each callback dismisses it.
                    activity.progressDialog.show()
                    val sdk: ConsentClient = OnemoneyApp.sdkClient
                    val consentHandle: String = activity.consentHandle
                    val accounts: ArrayList<Account> =
                        AccountSelection.selectedAccounts
                    val callback: ConsentCallback =
                        object : ConsentCallback {
                            override fun onFailure(error: OnemoneyError) {
                                activity.progressDialog.dismiss()

                                ErrorDialog(
                                    activity,
                                    "failure"
                                ).showText(error.message)


                            }

                            override fun onSuccess(message: Boolean) {
                                activity.progressDialog.dismiss()
                                ErrorDialog(
                                    activity,
                                    "success"
                                ).showTextRes(Strings.consent_approved_successfully)
                                // Waits 5000 ms so the success message can be read before moving
                                // on.
                                Handler().postDelayed(
                                    {
                                        val intent = Intent(
                                            activity,
                                            ConsentApproveActivity::class.java

                                        )
                                        intent.putExtra(
                                            "Consent_Duration",
                                            activity.redirectionDelay
                                        )
                                        intent.putExtra(
                                            "HEADER_IMAGE",
                                            activity.headerImage
                                        )
                                        // Request code 124 marks approval; the reject flow uses
                                        // 125.
                                        activity.startActivityForResult(intent, 124)
                                    },
                                    5000L
                                )
                            }
                        }


                    val body = RequestBody()
                    body.setConsentHandle(consentHandle)
                    body.setAccounts(accounts)
                    // The request runs asynchronously on sdk.scope; the callback reports the
                    // outcome.
                    g0_2.m(sdk.scope, q0_2.c, null, ApproveConsentWithoutOtp(sdk, body, callback, null), 2)
                } else ErrorDialog(activity,
                    "failure"
                ).showTextRes(Strings.select_atleast_one_account)
            } else ConnectionUtils.showNetworkError(activity)
        } else ErrorDialog(activity,
            "failure"
        ).showTextRes(Strings.please_check_authorise)
    }
}
