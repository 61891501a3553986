/*
 * Handles a consent-initiation response for the bank statement screen. If a mobile link is still
 * pending, it resubmits through the fragment and skips the rest. Otherwise it copies the response
 * ids into the view model, restarts the session timer and logs analytics. It then launches the
 * account-aggregator SDK with an Intent of settings, passes results to LanlariaSdkCallback, and
 * clears the pending flag.
 */
package app.fragments

import android.content.Intent
import api.response.BaseResponse
import app.baa.InitiateConsentResponse
import com.nordavex.app.network.apicall.Constant
import com.sdk.pirimid_sdk.PirimidSDK

class BankAaSdkInitObserver(private val fragment: SalariedBankStatementFragment) {
    operator fun invoke(res: BaseResponse<InitiateConsentResponse>) {
        res.data?.let { consentResponse ->
            if (fragment.mobileLinkPending) {
                fragment.onSubmitAction()
            } else {
                fragment.apply {
                    // accountNumber holds the consent reference id, and that value is read back
                    // below as the consent_id extra.
                    this.viewModel.accountNumber = consentResponse.referanceId
                    this.viewModel.bankName = consentResponse.trackingId
                    // Restarts the timer: it is cancelled first only when it reports enabled, then
                    // started either way.
                    if (sessionTimer?.isEnabled == true)
                        sessionTimer?.cancel()
                    sessionTimer?.start()

                    //analytics code starts
                    viewModel.branchCode?.let {
                        analyticsUseCase.trackBankAaSdkInitation(it)
                    }
                    //analytics code ends

                    val extraItem = Intent()
                    // Any environment other than "prod" reads the non-prod set of organisation,
                    // client and base URL getters.
                    if (Constant.environment != "prod") {
                        extraItem.putExtra("ORGANISATION_ID", Constant.getBankAAOrgId())
                        extraItem.putExtra("CLIENT_ID",Constant.getBankAAClientId())
                        extraItem.putExtra("CLIENT_SECRET",Constant.getBankAAClientSecretKey())
                        extraItem.putExtra("BASE_URL", Constant.getBankAABaseURL())
                    }else{
                        extraItem.putExtra("ORGANISATION_ID", Constant.getProdBankAAOrgId())
                        extraItem.putExtra("CLIENT_ID",Constant.getProdBankAAClientId())
                        extraItem.putExtra("CLIENT_SECRET",Constant.getProdBankAAClientSecretKey())
                        extraItem.putExtra("BASE_URL", Constant.getProdBankAABaseURL())
                    }
                    extraItem.putExtra("fipId", viewModel.bankAccountType)
                    extraItem.putExtra("consent_id", viewModel.accountNumber)
                    extraItem.putExtra("party_identifier", viewModel.mobileNumber)
                    // With no attached context the SDK is not launched, yet the pending flag below
                    // is still cleared.
                    context?.let {con->
                        PirimidSDK.initializeLanlariaSDK(con, extraItem,LanlariaSdkCallback(bankFragment = fragment))
                    }
                    mobileLinkPending = false
                }
            }
        }
    }
}
