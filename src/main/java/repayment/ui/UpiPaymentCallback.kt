package repayment.ui

import app.core.resource.Resource
import app.core.resource.ResultState
import com.nordavex.app.R
import com.nordavex.app.repayment.PaymentStatus
import com.tordaza.TordaZa

/**
 * Handles the UPI initiate call. On SUCCESS it passes the response and the chosen UPI app package
 * on, then pauses TordaZa recording. LOADING and other states are ignored.
 */
internal class UpiPaymentCallback(private val paymentStatus: PaymentStatus) : (Resource<String>) -> Unit {

    override fun invoke(res: Resource<String>) {
        when (res.status) {
            ResultState.SUCCESS -> {
                paymentStatus.handleInitiateResponse(res.data, paymentStatus.repaymentData.upiAppPackage)
                TordaZa.pauseRecording()
            }

            ResultState.ERROR -> {
                try {
                    paymentStatus.handleError(res)
                } catch (e: Exception) {
                    // If handleError itself throws, a generic failure is shown and the error code
                    // logged, so the user still sees an outcome.
                    e.printStackTrace()
                    paymentStatus.showFailure(paymentStatus.getString(R.string.txn_failed_try_again))
                    paymentStatus.logEvent("RepaymentError", res.errorCode.toString())
                }
            }

            else -> {}
        }
    }
}
