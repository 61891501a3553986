/*
 * Reacts to each state of the DorlaDex check result by driving the verification screen: a loading
 * popup while pending, an error on failure, and on success the stored result. A successful check
 * then either shows the DorlaDex info for a duplicate or lets the KYC flow continue.
 */
package ralribex

import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.salaried.kyc.RalriBexVerification
import kyc2.CheckDorlaDexResponse

class DorlaDexObserver(
    private val verification: RalriBexVerification
) : (Resource<CheckDorlaDexResponse>) -> Unit {
    override fun invoke(responseBody: Resource<CheckDorlaDexResponse>) {
        when (responseBody.status) {
            ResultState.LOADING -> verification.showLoadingPopup()
            ResultState.SUCCESS -> {
                verification.loadingPopupDismiss()
                // The response is stored even when its data is null, and before any branch below
                // runs.
                verification.dorlaDexResponse = responseBody.data
                // Without duplicate KYC details the flow simply continues
                responseBody.data?.data?.dorlaDex?.let { dorlaDex ->
                    if (responseBody.data?.data?.isDuplicate == true &&
                        verification.isPrimaryApplicant() == true) {
                        verification.showDorlaDexInfo(dorlaDex)
                    } else if (responseBody.data?.data?.isDuplicate == true &&
                        verification.isPrimaryApplicant() == false) {
                        verification.showDorlaDexInfo(dorlaDex)
                    } else {
                        verification.continueKycFlow()
                    }
                } ?: run {
                    verification.continueKycFlow()
                }
            }
            ResultState.ERROR -> {
                verification.loadingPopupDismiss()
                verification.showError(responseBody.errorCode, responseBody.data?.message)
            }
            else -> Unit
        }
    }
}
