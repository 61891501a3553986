/*
 * Handles a possibly null result of the repayment initiate call for a PaymentStatus screen; a null
 * resource does nothing. SUCCESS passes the response and the stored UPI app package to
 * handleInitiateResponse, then pauses TordaZa recording. ERROR goes to handleError; if that
 * throws, a transaction failed message is shown.
 */
package repayment.ui

import app.core.resource.Resource
import app.core.resource.ResultState
import com.nordavex.app.R
import com.nordavex.app.repayment.PaymentStatus
import com.tordaza.TordaZa

internal class RepaymentResultCallback(private val paymentStatus: PaymentStatus) : (Resource<String>?) -> Unit {

    override fun invoke(res: Resource<String>?) {
        res?.let {
            with(paymentStatus) {
                when (it.status) {
                    ResultState.SUCCESS -> {
                        handleInitiateResponse(it.data, paymentStatus.repaymentData.upiAppPackage)
                        TordaZa.pauseRecording()
                    }

                    ResultState.ERROR -> {
                        try {
                            handleError(it)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            showFailure(getString(R.string.txn_failed_try_again))
                            // A null error code is logged as the string "null".
                            logEvent("RepaymentError", it.errorCode.toString())
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
