/*
 * Handles row clicks for several adapters, selected by action. Depending on the branch, it
 * forwards row data to adapter listeners, asks before removing a connection request, tracks a help
 * event for DIS loans, loads a document preview, or moves the single selected credit salary row.
 */
package analytics

import android.os.SystemClock
import android.view.View
import adapter2.ConnectionClickTask
import adapter2.RequestAdapter
import api.model.CreditSalary
import app.dialog2.MaterialAlert
import app.dispatch3.CallbackAdapter
import app.loan3.ApprovedLoan
import app.loanrequest.LoanRequestAdapter
import app.salaried.profile.CreditSalaryStatusListAdapter
import app.salaried.profile.UploadedFilesAdapter
import com.nordavex.app.accounts.ui.BankListAdapter
import document.model.DocumentItem
import app.landing.CoreProperties
import repayment.ui.UpiAppAdapter
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

class ItemEventListener(private val `object`: Any, private val position: Int, private val action: Int) : View.OnClickListener {

    /**
     * This is a companion field, so the one-second gap is shared by every ItemEventListener rather
     * than kept per listener.
     */
    private companion object {
        var lastRemoveClickTime = 0L
    }

    override fun onClick(v: View) {
        when (action) {

            0 -> {
                val adapter = `object` as BankListAdapter
                // Passes the row's id, with null sent as an empty string, along with its status
                // order and position.
                adapter.onBankListClick.onBankItemClick(adapter.bankList[position].id.orEmpty(), adapter.bankList[position].bankStatusOrder, position)
            }
            1 -> {
                val adapter = `object` as RequestAdapter
                // Taps within one second of the last accepted tap are ignored.
                if (SystemClock.elapsedRealtime() - lastRemoveClickTime >= 1000L) {
                    lastRemoveClickTime = SystemClock.elapsedRealtime()
                    // Confirming runs ConnectionClickTask for this position, and declining runs
                    // CallbackAdapter.
                    val alert = MaterialAlert(adapter.activity)
                    alert.setMessage("Do you want to Remove connection request")
                    alert.setPositiveButton(ConnectionClickTask(adapter, position, 1))
                    alert.setNegativeButton(CallbackAdapter(adapter, 25))
                    alert.show()
                }
            }
            2 -> {
                val adapter = `object` as LoanRequestAdapter
                // The loan listener is told first, whatever the loan type. Only "DIS", in any
                // letter case, adds tracking.
                adapter.raiseIssueListener.onLoanClick(adapter.loans[position])

                if (adapter.loanType.equals("DIS", ignoreCase = true)) {
                    val context = adapter.context
                    val props = CoreProperties()
                    props.setAttribute("Source", adapter.loanType)
                    props.setAttribute("Destination", "LR")
                    // Sets Action to RaiseEmail on props, then throws NullPointerException if
                    // context is null, before any event is sent.
                    CommonUtils.addEventParams(props, "Action", "RaiseEmail", context, "context", "need_help_action", "eventName", props, "properties")
                    // The event is only tracked once a default SDK instance exists
                    val sdkInstance = AnalyticsHolder.sdkInstance
                    if (sdkInstance != null) {
                        AnalyticsTracker.getController(sdkInstance).trackEvent(context, "need_help_action", props)
                    }
                }

            }
            3 -> {
                val `as` = `object` as UpiAppAdapter
                `as`.onAppSelected.notifyStatus(`as`.upiAppList[position].packageName, `as`.upiAppList[position].appName)
            }
            4 -> {
                val mAdapter = `object` as UploadedFilesAdapter
                try {
                    // Only IndexOutOfBoundsException is caught. An out-of-range position leaves
                    // docId unchanged and loads no preview, while other failures still propagate.
                    mAdapter.docId = (mAdapter.uploadedData?.raws?.data?.dataset?.get(position) as DocumentItem).id
                    mAdapter.loadPreviewDocument()
                } catch (e: IndexOutOfBoundsException) {

                }
            }
            else -> {
                val creditSalaryStatusAdapter = `object` as CreditSalaryStatusListAdapter
                // Every status is cleared before the tapped row is set, so one row stays selected.
                // notifyDataSetChanged then redraws all rows.
                for (i in 0 until creditSalaryStatusAdapter.creditSalaryData.raws.data.creditSalaryArray.size) {
                    (creditSalaryStatusAdapter.creditSalaryData.raws.data.creditSalaryArray[i] as CreditSalary).setmStatus(false)
                }
                (creditSalaryStatusAdapter.creditSalaryData.raws.getData().creditSalaryArray.get(position) as CreditSalary).setmStatus(true)
                creditSalaryStatusAdapter.itemListener.onItemSelected(position)
                creditSalaryStatusAdapter.notifyDataSetChanged()
            }
        }
    }
}
