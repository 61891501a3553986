/*
 * Starts the bank consent SDK after a consent is initiated, or confirms the bank directly when the
 * fragment's isMobileLinked flag is true, which BankDetailsSuspendLambda sets for the offline
 * flow. A response with no data does nothing.
 */
package app.employment

import android.content.Intent
import api.response.BaseResponse
import app.baa.InitiateConsentResponse
import com.nordavex.app.network.apicall.Constant
import com.sdk.pirimid_sdk.PirimidSDK

internal class LanlariaSdkSuspendLambda(private val fragment: SalariedBankFragment) {
    suspend operator fun invoke(response: BaseResponse<InitiateConsentResponse>) {
        if (response.data!=null){
            if (!fragment.isMobileLinked){
                // The response's reference id is kept as accountNumber and later sent as
                // consent_id, and its tracking id is kept as bankName.
                fragment.viewModel.accountNumber= response.data.referanceId
                fragment.viewModel.bankName = response.data.trackingId
                // A stopwatch still running from an earlier attempt is stopped and recorded before
                // a fresh timing starts.
                fragment.stopwatch?.takeIf { it.isRunning }?.stopAndRecord()
                fragment.stopwatch?.startTimer()
                fragment.viewModel.branchCode?.let {
                    fragment.analyticsUseCase.trackBranchCode(it)
                }
                val intent = Intent().apply {
                    // Any ENVIRONMENT other than "prod" uses the non-production organisation,
                    // client and base URL values.
                    if ("prod"!= Constant.ENVIRONMENT){
                        putExtra("ORGANISATION_ID", Constant.bankAAOrgId)
                        putExtra("CLIENT_ID", Constant.bankAAClientId)
                        putExtra("CLIENT_SECRET", Constant.bankAAClientSecretKey)
                        putExtra("BASE_URL", Constant.bankAABaseURL)
                    }else {
                        putExtra("ORGANISATION_ID", Constant.prodBankAAOrgId)
                        putExtra("CLIENT_ID", Constant.prodBankAAClientId)
                        putExtra("CLIENT_SECRET", Constant.prodBankAAClientSecretKey)
                        putExtra("BASE_URL", Constant.prodBankAABaseURL)
                    }
                    putExtra("fipId",fragment.viewModel.bankAccountType)
                    putExtra("consent_id", fragment.viewModel.accountNumber)
                    putExtra("party_identifier", fragment.viewModel.mobileNumber)
                }

                // Without a context the SDK is not started, yet the flag below is still reset.
                fragment.context?.let { PirimidSDK.initializeLanlariaSDK(it, intent, LanlariaResponseHandler(fragment)) }
                fragment.isMobileLinked = false

            }else{
                fragment.onBankConfirmed()
            }
        }
    }
}
