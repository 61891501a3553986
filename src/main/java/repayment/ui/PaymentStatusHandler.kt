/*
 * Handles the result of the transaction-conclude request for a PaymentStatus screen. On success
 * with response code 200 and a transaction status, it saves any gateway code as the reference id
 * and passes the status, transaction and status message to the screen. On error it logs the
 * failure and sends an analytics event if an analytics instance exists. A 403 then logs the user
 * out, and any other error reports PSP_FAILURE. If that error handling throws, the stack trace is
 * logged and tracked and PSP_FAILURE is still reported.
 */
package repayment.ui

import app.core.resource.Resource
import app.core.resource.ResultState
import app.dortarix.ApprovalState
import app.landing.CoreProperties
import app.utils.LogoutHelper
import com.nordavex.app.R
import com.nordavex.app.repayment.PaymentStatus
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import model2.TransactionConclude

class PaymentStatusHandler(val status : PaymentStatus) : Function1<Resource<TransactionConclude>?, Unit> {
    override fun invoke(it: Resource<TransactionConclude>?) {
        // A null resource is ignored.
        if (it == null) return
        when (it.status) {
            ResultState.SUCCESS -> {
                // Success responses without code 200 or without a transaction status are dropped
                // silently.
                if(it.data?.code != null && it.data?.code == 200 && it.data?.data?.txn?.status != null){
                    // Without a gateway code the previous reference id is kept.
                    if(it.data?.data?.txn?.gateway_code != null){
                        status.referenceId = it.data?.data?.txn?.gateway_code
                    }
                    val transactionStatus = it.data?.data?.txn?.status
                    val txn = it.data?.data?.txn
                    val message = it.data?.data?.meta?.statusMessage
                    status.handlePaymentStatus(transactionStatus, txn, message)
                }
            }
            ResultState.ERROR -> {
                try {
                    val errorLog = "errorCode: ${it.errorCode}, errorMessage: ${it.data?.message}"
                    status.logEvent("conclude_api_failure",errorLog)
                    val map = CoreProperties().apply {
                        setAttribute("Status", null)
                        setAttribute("Error Code", it.errorCode)
                        setAttribute("Error Message ", it.data?.message)
                    }
                    AnalyticsHolder.sdkInstance?.let { config ->
                        AnalyticsTracker.getController(config).trackEvent(status, "payment_status_failure", map)
                    }
                    // Only 403 means an expired session. Every other error code, including null,
                    // becomes PSP_FAILURE.
                    if(it.errorCode != null && it.errorCode == 403)
                        LogoutHelper().logout(status, status.getString(R.string.session_out))
                    else
                        status.handleTransactionResult(ApprovalState.PSP_FAILURE.value, null,null)
                }
                catch (e:Exception) {
                    e.printStackTrace()
                    val errorLog = "errorCode: ${it.errorCode}, stackTrace: ${e.stackTraceToString()}"
                    status.logEvent("conclude_api_failure",errorLog)
                    val map = CoreProperties().apply {
                        setAttribute("Status", null)
                        setAttribute("Error Code", it.errorCode)
                        setAttribute("Error Message ", e.stackTraceToString())
                    }
                    AnalyticsHolder.sdkInstance?.let { config ->
                        AnalyticsTracker.getController(config).trackEvent(status, "payment_status_failure", map)
                    }
                    status.handleTransactionResult(ApprovalState.PSP_FAILURE.value, null,null)
                }
            }
            else -> {}
        }
    }
}
