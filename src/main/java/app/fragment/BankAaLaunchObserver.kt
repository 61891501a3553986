/*
 * Handles the consent-initiation response for the bank statement screen. When data is present and
 * the fragment is already mobile-linked, it hands straight to onConfirmClick. Otherwise it stores
 * the returned ids on the view model, restarts the elapsed timer, records the branch code and
 * launches the Pirimid SDK with credentials chosen by environment. Results come back through a
 * ConsentResultReceiver bound to the same fragment. A null data payload does nothing.
 */
package app.fragment

import android.content.Intent
import api.response.BaseResponse
import app.baa.InitiateConsentResponse
import com.nordavex.app.network.apicall.Constant
import com.sdk.pirimid_sdk.PirimidSDK

class BankAaLaunchObserver(private val fragment: BankStatementFragment) :
    suspend (BaseResponse<InitiateConsentResponse>) -> Unit {
    override suspend fun invoke(response: BaseResponse<InitiateConsentResponse>) {
        response.data?.let { it1 ->
            if (fragment.isMobileLinked) {
                fragment.onConfirmClick()
            } else {
                // accountNumber is read back below as the consent_id extra, so this assignment
                // must come before the intent is built.
                fragment.viewModel.accountNumber = it1.referanceId
                fragment.viewModel.bankName = it1.trackingId
                // release() is called only on an active timer; start() then runs whether or not
                // the timer was active.
                fragment.elapsedTimer?.let {
                    if (it.isActive) {
                        it.release()
                    }
                }
                fragment.elapsedTimer?.start()
                fragment.viewModel.branchCode?.let { fragment.analyticsUseCase.trackBranchCode(it) }
                val intent = Intent()
                // Every environment value other than exactly "prod" takes the non-production
                // organisation, client, secret and base-URL getters.
                if (Constant.ENVIRONMENT != "prod") {
                    intent.putExtra("ORGANISATION_ID", Constant.getBankAAOrgId())
                    intent.putExtra("CLIENT_ID", Constant.getBankAAClientId())
                    intent.putExtra("CLIENT_SECRET", Constant.getBankAAClientSecretKey())
                    intent.putExtra("BASE_URL", Constant.getBankAABaseURL())

                } else {
                    intent.putExtra("ORGANISATION_ID", Constant.getProdBankAAOrgId())
                    intent.putExtra("CLIENT_ID", Constant.getProdBankAAClientId())
                    intent.putExtra("CLIENT_SECRET", Constant.getProdBankAAClientSecretKey())
                    intent.putExtra("BASE_URL", Constant.getProdBankAABaseURL())
                }
                intent.putExtra(
                    "fipId",
                    fragment.viewModel.bankAccountType
                )
                intent.putExtra(
                    "consent_id",
                    fragment.viewModel.accountNumber
                )
                intent.putExtra(
                    "party_identifier",
                    fragment.viewModel.mobileNumber
                )
                // With no attached context the SDK is not launched, but the flag below is still
                // cleared.
                fragment.context?.let {
                    PirimidSDK.initializeLanlariaSDK(
                        it,
                        intent,
                        ConsentResultReceiver(fragment)
                    )
                }
                // Cleared so the next response takes this launch branch again unless something
                // sets the flag back to true.
                fragment.isMobileLinked = false
            }
        }
    }
}
