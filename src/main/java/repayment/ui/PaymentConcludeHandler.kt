/*
 * Handles each result of the transaction conclude call for a PaymentStatus screen. On SUCCESS with
 * body code 200 and a transaction status, it stores the gateway code as referenceId, then passes
 * the status, transaction and meta status message to handlePaymentStatus. On ERROR it logs the
 * failure and sends an analytics event, then either logs out on 403 or reports a PSP failure;
 * other states are ignored.
 */
package repayment.ui

import app.core.resource.Resource
import app.core.resource.ResultState
import app.dortarix.ApprovalState
import app.landing.CoreProperties
import model2.TransactionConclude
import app.utils.LogoutHelper
import com.nordavex.app.R
import com.nordavex.app.repayment.PaymentStatus
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

internal class PaymentConcludeHandler(private val paymentStatus: PaymentStatus) : (Resource<TransactionConclude>) -> Unit {

    override fun invoke(res: Resource<TransactionConclude>) {
        when (res.status) {
            ResultState.SUCCESS -> {
                // Any other body code, or null data, drops the result without feedback.
                if (res.data?.code == 200) {
                    // A null transaction or status skips everything; the gateway code is optional
                    // and overwrites referenceId only when present.
                    res.data!!.data?.txn?.status?.let { status ->
                        res.data!!.data?.txn?.gateway_code?.let {
                            paymentStatus.referenceId = it
                        }


                        paymentStatus.handlePaymentStatus(
                                status,
                                res.data!!.data?.txn, res.data!!.data?.meta?.statusMessage
                        )

                    }
                }
            }

            ResultState.ERROR -> {
                try {
                    paymentStatus.logEvent("conclude_api_failure", "errorCode: ${res.errorCode}, errorMessage: ${res.data?.message}")
                    trackStatusFailure(res.errorCode, res.data?.message)
                    // A 403 ends the session with the session_out message; any other or null code,
                    // e.g. 500, becomes a PSP failure with no transaction or message.
                    if (res.errorCode != null && res.errorCode == 403) {
                        LogoutHelper().logout(paymentStatus, paymentStatus.getString(R.string.session_out))
                    } else {
                        paymentStatus.handleTransactionResult(ApprovalState.PSP_FAILURE.value, null, null)
                    }
                } catch (e: Exception) {
                    // An exception from logging, tracking or logout lands here, so the flow still
                    // ends in a PSP failure, now logged with the stack trace.
                    e.printStackTrace()
                    paymentStatus.logEvent("conclude_api_failure", "errorCode: ${res.errorCode}, stackTrace: ${e.stackTraceToString()}")
                    trackStatusFailure(res.errorCode, e.stackTraceToString())
                    paymentStatus.handleTransactionResult(ApprovalState.PSP_FAILURE.value, null, null)
                }
            }
            else -> {

            }
        }
    }

    // Sends the payment status failure event when an analytics client is set.
    private fun trackStatusFailure(errorCode: Int?, errorMessage: String?) {
        val properties = CoreProperties()
        // Status is always sent as null for this event.
        properties.setAttribute("Status", null)
        properties.setAttribute("Error Code", errorCode)
        properties.setAttribute("Error Message ", errorMessage)
        // Without an SDK instance the properties are built but nothing is sent.
        AnalyticsHolder.sdkInstance?.let {
            AnalyticsTracker.getController(it).trackEvent(paymentStatus, "payment_status_failure", properties)
        }
    }
}
