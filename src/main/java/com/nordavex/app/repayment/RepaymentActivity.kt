/*
 * Lets the user pick and start a payment for a loan, based on the RepaymentData parcel and
 * optional autopay flag it receives. onCreate asks RepaymentViewModel for one kind of option list,
 * and PaymentOptionsHandler observes the result. A chosen option comes back through logEvent,
 * which either shows a charge dialog or goes straight to startPaymentStatus. startPaymentStatus
 * launches PaymentStatus for a result, and this activity finishes only when that screen returns
 * RESULT_OK. The paymentMode field is set in logEvent before startPaymentStatus copies it.
 */
package com.nordavex.app.repayment

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import com.nordavex.app.repayment.model.RepaymentData
import app.databinding.CoordinatorBinding
import app.payment.model.PaymentMode
import repayment.ui.EventLogger
import repayment.ui.FailureListener
import repayment.ui.PaymentMethodType
import repayment.ui.PaymentOptionDialog
import repayment.ui.PaymentOptionsHandler
import app.repayment.upi.UpiPriorityFragment
import app.utils.LoadingDialog
import app.repayment.viewmodel.RepaymentViewModel

class RepaymentActivity : FragmentActivity(), EventLogger {

    lateinit var binding: CoordinatorBinding
    /**
     * Passed to the charge dialog as the option list; it starts as an empty list, not null.
     */
    var optionList: List<PaymentMode>? = ArrayList()
    lateinit var repaymentData: RepaymentData
    private var paymentMode: String? = null
    private var autopay = false

    val paymentViewModel : RepaymentViewModel by viewModels()
    lateinit var analytics : LoadingDialog
    lateinit var upiIntentFragment:UpiPriorityFragment

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the activity is started. Any result other than RESULT_OK leaves the user on this
     * screen.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == RESULT_OK)
            finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = CoordinatorBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the extra is missing, the cast of null to the non-null type throws, so callers must
        // always supply it.
        repaymentData = intent.getParcelableExtra<Parcelable>("repaymentData") as RepaymentData
        if(intent.hasExtra("autopay")){
            autopay = intent.getBooleanExtra("autopay",false)
        }
        analytics = LoadingDialog(this)

        val requestPayload = HashMap<String, String>()
        requestPayload.clear()

        // Extension days take precedence over part: with extensionDay "7" and part "2", only
        // "extensions" is fetched with {"days" to "7"}, and part is ignored.
        if (!repaymentData.extensionDay.isNullOrEmpty()) {
            requestPayload["days"] = repaymentData.extensionDay.toString()
            paymentViewModel.fetchRepayOptions(
                repaymentData.loanId,
                "extensions",
                requestPayload
            )

        } else if (!repaymentData.part.isNullOrEmpty()) {
            requestPayload["part"] = repaymentData.part.toString()
            paymentViewModel.fetchRepayOptions(
                repaymentData.loanId, "parts",
                requestPayload
            )

        } else {
            // When neither field is set, the plain "repayment" list is fetched with no parameters.
            paymentViewModel.fetchRepayOptions(
                repaymentData.loanId,
                "repayment",
                emptyMap()
            )
        }

        paymentViewModel.optionsLiveData.observe(this, PaymentOptionsHandler(this))
    }


    override fun logEvent(
        loanId: String?,
        optionId: String?,
        amount: Double?,
        paymentMode: String,
        upiIntent: Boolean,
        upiAppName: String?,
        upiAppPackage: String?
    ) {
        // A positive amount goes through the charge dialog first
        if (amount!!>0.0){
            // This value is stored on both paths before startPaymentStatus reads it.
            this.paymentMode = paymentMode
            // toInt truncates, so an amount of 149.99 is shown as "149".
            PaymentOptionDialog().showChargeDialog(this, amount.toInt().toString(),
                paymentMode, this.optionList, object : FailureListener {
                    // Comparison is case-insensitive. For UPI intent the user is sent back to the
                    // app list through showMoreView, which needs upiIntentFragment to be
                    // initialized first. Otherwise the option returned by the dialog replaces
                    // optionId.
                    override fun notifyFailure(option: String?, value: String?) {
                        if (
                            PaymentMethodType.UPIINTENT.value.equals(value,true)
                        ) {
                            upiIntentFragment.showMoreView?.performClick()
                        } else startPaymentStatus(loanId,option,upiIntent,upiAppName,upiAppPackage)
                    }
                })


        }else {
            this.paymentMode = paymentMode
            // A zero or negative amount skips the dialog entirely.
            startPaymentStatus(loanId,optionId,upiIntent,upiAppName,upiAppPackage)
        }
    }

    private fun startPaymentStatus(loanId: String?, optionId: String?, upiIntent: Boolean, upiAppName: String?, upiAppPackage: String?) {
        val intent = Intent(this, PaymentStatus::class.java)
        val data = RepaymentData()
        data.loanId = loanId
        data.optionId = optionId
        data.isUpiIntent = upiIntent
        data.upiAppName = upiAppName
        data.upiAppPackage = upiAppPackage
        data.extensionDay = repaymentData.extensionDay
        data.part = repaymentData.part
        data.source = repaymentData.source
        data.loanStatus = repaymentData.loanStatus
        data.overdue = repaymentData.overdue
        data.isLookUp = repaymentData.isLookUp
        // emiInstallmentId is copied only when non-null, so a new RepaymentData keeps its own
        // default otherwise.
        repaymentData.emiInstallmentId?.let { data.emiInstallmentId=it }
        data.paymentMode = paymentMode
        // Uses the same "repaymentData" and "autopay" keys that onCreate reads.
        intent.putExtra("repaymentData", data)
        intent.putExtra("autopay",autopay)
        resultLauncher.launch(intent)
    }
}
