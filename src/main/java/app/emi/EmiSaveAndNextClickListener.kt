/*
 * Handles the save-and-next tap on one EMI row. It copies the row's loan type, amount and pending
 * EMI count into the adapter's map, which is keyed by position, and then validates. If this row
 * and every earlier row pass, it moves the adapter's selection to the next row and logs analytics.
 * On the last row it builds a JSON request from all stored loans plus the user id and posts it,
 * with the response handled by callback classes bound to the activity. The adapter's callback must
 * be a DelegatingCallback whose target is a SalariedEMIDetailsActivity.
 */
package app.emi

import com.nordavex.app.network.apicall.Constant
import android.view.View
import android.widget.Toast
import app.analytics2.FirebaseEventLogger
import app.contactinfo.CreditCheckResponse
import app.contactinfo.EmiLoanItems
import app.landing.CoreProperties
import app.location.permission.DelegatingCallback
import app.net.ApiClient
import app.salaried.vehicle.EmiDetailsSubmitCallback
import app.salaried.vehicle.EmiDetailsSaveCallback
import android.text.TextUtils
import com.nordavex.app.salaried.creditcheck.SalariedEMIDetailsActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The position is the clicked row's index, used both as the key into adapter.emiDetails and as the
 * starting row for validation.
 */
class EmiSaveAndNextClickListener(
    private val adapter: EmiDetailsAdapter,
    private val loanDetails: EmiLoanItems.LoanDetails,
    private val holder: EmiDetailsAdapter.DetailViewHolder,
    private val position: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The loan type text shown in the field is converted by the adapter before it is stored,
        // while the analytics below record the raw text.
        val loanType = this.adapter.toLoanType(this.holder.loanTypeInput.getText().toString())
        val details = this.loanDetails
        details.loanType = loanType
        details.loanAmount =
            this.holder.amountInput.getText().toString().trim({ it <= ' ' })
        this.loanDetails.noPendingEmis =
            this.holder.emiLeftInput.getText().toString().trim({ it <= ' ' })
        this.holder.amountInput.clearFocus()
        this.holder.emiLeftInput.clearFocus()
        // The map is filled before validation so that the submit loop below finds every saved row
        // by its index, even rows that later fail.
        this.adapter.emiDetails.put(this.position, this.loanDetails)
        if (this.adapter.validate(this.position, this.holder)) {
            var valid = true
            var pos = this.position
            // Walk back over the earlier rows and stop at the first one that fails validation
            while (true) {
                if (pos < 0) {
                    break
                } else if (!this.adapter.validate(pos, this.holder)) {
                    // The first failing row becomes selected and the list is redrawn, moving the
                    // user back to that row instead of forward.
                    this.adapter.selectedPosition = pos
                    this.adapter.notifyDataSetChanged()
                    this.holder.amountInput.requestFocus()
                    Toast.makeText(
                        this.adapter.context,
                        "Enter the loan amount",
                        Toast.LENGTH_SHORT
                    ).show()
                    valid = false
                    break
                } else {
                    pos--
                }
            }
            if (valid) {
                // For example, with selectedPosition 1 and itemCount 3 the next index is 2, so row
                // 2 becomes selected. With selectedPosition 2 the index 3 is not below 3, so
                // control falls to the last-row branch.
                val selectedPosition = this.adapter.selectedPosition + 1
                if (selectedPosition < this.adapter.itemCount) {
                    this.adapter.selectedPosition = selectedPosition
                    FirebaseEventLogger.getInstance(
                        this.adapter.context
                    ).trackEvent("eft_emi_details_click_save_emi", "value", this.position.toString())
                    val context = this.adapter.context
                    val loanTypeClicked = this.holder.loanTypeInput.getText().toString()
                    val emiAmountEntered = this.holder.amountInput.getText().toString()
                    val emiLeftEntered = this.holder.emiLeftInput.getText().toString()
                    val properties = CoreProperties()
                    properties.setAttribute("Status", true)
                    properties.setAttribute("Type of Loan", loanTypeClicked)
                    properties.setAttribute("EMI Amount", emiAmountEntered)
                    properties.setAttribute("No of EMI Left", emiLeftEntered)
                    properties.setAttribute("Profession Type", "Salaried")
                    // The second analytics event is sent only when AnalyticsHolder.sdkInstance is
                    // non-null. Otherwise it is skipped silently.
                    val analyticsConfig = AnalyticsHolder.sdkInstance
                    if (analyticsConfig != null) {
                        AnalyticsTracker.getController(analyticsConfig)
                            .trackEvent(context, "emi_detail_filled", properties)
                    }
                    this.adapter.notifyDataSetChanged()
                } else if (this.position == this.adapter.itemCount - 1) {
                    val emiDetailsCallback = this.adapter.callback
                    val loanDetailsMap = this.adapter.emiDetails
                    val activity =
                        (emiDetailsCallback as DelegatingCallback).target as SalariedEMIDetailsActivity
                    val loanCount = activity.noOfEmi
                    val requestJson = JSONObject()
                    val tempLoanArr = JSONArray()
                    // The loop runs to the activity's noOfEmi and not the adapter's itemCount, and
                    // indices missing from the map are skipped. For example, noOfEmi 3 with
                    // entries at 0 and 2 gives a loans array of two objects.
                    for (i in 0 until loanCount) {
                        val loanJson = JSONObject()
                        val loanDetails = loanDetailsMap[i]
                        if (loanDetails != null) {
                            try {
                                loanJson.put("loan_type", loanDetails.loanType)
                                loanJson.put("emi_amount", loanDetails.loanAmount)
                                loanJson.put("no_pending_emis", loanDetails.noPendingEmis)
                                tempLoanArr.put(loanJson)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    try {
                        requestJson.put("user_id", activity.userSession.userId)
                        requestJson.put("loans", tempLoanArr)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    // The serialized request is kept on the activity and also used as the body of
                    // the direct post below.
                    activity.userInfo = requestJson.toString()
                    activity.analytics.trackEvent("eft_emi_details_click_submit")
                    // Personal expenses are posted first when present; otherwise the EMI details go directly
                    if (TextUtils.isEmpty(activity.personalExpenseJsonString)) {
                        ApiClient.getInstance().postJson(
                            Constant.BASE_URL + "salaried/v1/credit-checks/loan-emi-details",
                            activity.userInfo,
                            CreditCheckResponse::class.java,
                            EmiDetailsSubmitCallback(activity)
                        )
                    } else {
                        // The loader is shown only on the personal-expenses path, before that
                        // request is made.
                        activity.loader.show(activity)
                        ApiClient.getInstance().postJson(
                            Constant.BASE_URL + "salaried/v1/credit-checks/personal-expenses",
                            activity.personalExpenseJsonString,
                            CreditCheckResponse::class.java,
                            EmiDetailsSaveCallback(activity)
                        )
                    }
                }
            }
        }
    }
}
