/*
 * Shows one loan's details and starts its repayment. onCreate sets up the layout, the icon click
 * listeners and the fragment-result listeners for the look-up sheets. Each onResume reads the loan
 * id from the launching intent, asks RepaymentViewModel for the details and attaches a single
 * LoanDetailObserver to the result. The autopay flag drives updateLabels and is passed on to
 * repayment. Paying goes through checkLookUp and the look-up sheets, or straight to openRepayment,
 * which starts PaymentStatus for aggregator loans and RepaymentActivity otherwise. Extras
 * collected in onNewIntent go back to the caller when the screen closes.
 */
package com.nordavex.app.norravia.ui.loandetails

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.analytics2.PaymentEventTracker
import app.autopay.AutoPayViewModel
import app.databinding.LoanDetailsBinding
import app.dialog.BaseDialogFragment
import app.dialog.listener.DialogListener
import app.dortarix.HyperServicesHolder
import com.moengage.inapp.MoEInAppHelper
import norravia.adapter.RepaymentScheduleAdapter
import app.loandetail.ui.DeductionsAdapter
import app.loandetail.ui.InterestBeforeClickListener
import app.loandetail.ui.LoanDetailDataListener
import app.loandetail.ui.LoanDetailObserver
import app.loandetail.ui.LoanExtensionHistoryAdapter
import app.loandetail.ui.PartHistoryAdapter
import app.loandetail.ui.PartOptionClickListener
import app.loandetail.ui.RepaymentFeeClickListener
import app.loandetail.ui.RepaymentGstClickListener
import app.norravia.callbacks.LoanDetailCallback
import app.norravia.lookup.LookUpConfirmationSheet
import app.norravia.lookup.LookUpPeriodSheet
import app.payment.type.PaymentMethod
import app.repayment.model.RepaymentCategory
import app.repayment.viewmodel.RepaymentViewModel
import app.utils.LoadingDialog
import app.utils.RemoteConfig
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.norravia.models.LoanData
import com.nordavex.app.norravia.models.LoanDetailData
import com.nordavex.app.repayment.PaymentStatus
import com.nordavex.app.repayment.RepaymentActivity
import com.nordavex.app.repayment.model.RepaymentData
import session.SessionPrefs

class LoanDetailActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var loanDetailBinding: LoanDetailsBinding
    /**
     * Created in onCreate and released in onDestroy through resetActivity2.
     */
    lateinit var hyperServicesHolder: HyperServicesHolder
    var deductionsAdapter: DeductionsAdapter? = null
    var partHistoryAdapter: PartHistoryAdapter? = null
    var loanExtensionHistoryAdapter: LoanExtensionHistoryAdapter? = null
    var loanId: String? = null
    var loanDisbursementTimeStamp: String? = null
    // Set by LoanDetailObserver from the loan details; the need-help email quotes it.
    var principle: String? = null
    private var selectedLabel: String? = null
    var loanData: LoanData? = null
    val repaymentViewModel: RepaymentViewModel by viewModels()
    val autoPayViewModel: AutoPayViewModel by viewModels()
    var sessionPrefs: SessionPrefs? = null
    /**
     * Null until something sets it; while it is null, showPeriodSheet builds and shows nothing.
     */
    var autopay: Boolean? = null
    var loadingDialog: LoadingDialog? = null
    /**
     * Lazy, so the adapter is created on first use and updateLabels always works on that same
     * instance.
     */
    internal val repaymentScheduleAdapter: RepaymentScheduleAdapter by lazy {
        RepaymentScheduleAdapter()
    }

    /**
     * binding is the autopay state, and null takes the false branch. For EMI loans it only turns
     * the schedule's status display on or off. For other loans interestText shows the look-up
     * label when there is one. Otherwise it shows the aggregator's mandate charges with autopay
     * on, or its plain charges with autopay off. Example: binding null, a non-EMI loan and no
     * look-up label gives aggCharges.
     */
    fun updateLabels(binding: Boolean?, paymentType: String) {
        if (binding == true) {
            if (paymentType == PaymentMethod.EMI.value) {
                repaymentScheduleAdapter.setShowStatus(true)
            } else {
                if (loanData?.lookUp?.lookUpLabel != null) {
                    loanDetailBinding.interestText.text = loanData?.lookUp?.lookUpLabel
                } else loanDetailBinding.interestText.text = loanData?.aggregator?.aggMandateCharges

            }
        } else {
            if (paymentType == PaymentMethod.EMI.value) {
                repaymentScheduleAdapter.setShowStatus(false)
            } else {
                if (loanData?.lookUp?.lookUpLabel != null) {
                    loanDetailBinding.interestText.text = loanData?.lookUp?.lookUpLabel
                } else loanDetailBinding.interestText.text = loanData?.aggregator?.aggCharges

            }
        }
    }

    /**
     * With binding true the dialog gets no listener, so its buttons change nothing here. With
     * false, accepting only sets autopay. Declining clears both checkboxes, sets autopay to false
     * and refreshes the labels.
     */
    fun showAutopayDialog(binding: Boolean) {
        if (binding) {
            val dialog = BaseDialogFragment()
            dialog.setDialogListener(null, true)
            dialog.show(supportFragmentManager, LoanDetailActivity::class.java.name)

        } else {
            val dialog = BaseDialogFragment()
            dialog.setDialogListener(object : DialogListener {
                override fun onAccept() {
                    autopay = true

                }

                override fun onDecline() {
                    loanDetailBinding.secondItemView.checkBox.isChecked = false
                    loanDetailBinding.firstItemView.checkBox.isChecked = false
                    autopay = false
                    // If loanType is null the labels keep their current text.
                    loanData?.loanType?.let { updateLabels(autopay, it) }
                }

            }, false)
            dialog.show(supportFragmentManager, LoanDetailActivity::class.java.name)
        }
    }


    companion object {
        /**
         * Fills RepaymentData from the loan details, chooses the target screen and hands over both
         * the data and the current autopay value.
         */
        fun openRepayment(
            activity: LoanDetailActivity,
            paymentDetail: LoanDetailData, lookUp: Boolean = false, emiInstallmentId: String?
        ) {

            val repaymentData = RepaymentData()
            val intent = if (paymentDetail.data?.aggregator != null) {
                val aggData = paymentDetail.data?.aggregator
                // If optionId is null, toString() stores the text "null".
                repaymentData.optionId = aggData?.optionId.toString()
                repaymentData.aggregator = aggData
                Intent(activity, PaymentStatus::class.java)

            } else Intent(activity, RepaymentActivity::class.java)
            // When no installment id is given, RepaymentData keeps its own default.
            if (emiInstallmentId != null)
                repaymentData.emiInstallmentId = emiInstallmentId

            // When a part payment is available, overdue is forced to false and the balance becomes
            // the part amount. Otherwise overdue is true only when the status equals the OVERDUE
            // value exactly, and a null status gives false.
            if (paymentDetail.data?.parts?.av == true) {
                repaymentData.overdue = false
                repaymentData.part = paymentDetail.data?.balance
            } else
                repaymentData.overdue = paymentDetail.data?.status.equals(
                    RepaymentCategory.OVERDUE.value
                )
            repaymentData.isLookUp = lookUp
            repaymentData.loanId = paymentDetail.data?.id
            repaymentData.loanStatus = paymentDetail.data?.status
            repaymentData.source = RepaymentCategory.LOAN.value
            intent.putExtra("repaymentData", repaymentData)
            // autopay is what the details' AutoPay check settled (LoanDetailObserver, StateObserver) or the dialog's answer.
            intent.putExtra("autopay", activity.autopay)
            activity.startActivity(intent)
            // Tracking runs after the next screen has been started.
            PaymentEventTracker.trackLoanPayNow(activity,paymentDetail)
        }

        /**
         * If either confirmation text is null or empty, this goes straight to the period sheet.
         * Only when both are present does it show the confirmation sheet first.
         */
        fun checkLookUp(activity: LoanDetailActivity, data: LoanDetailData) {
            if (data.data?.lookUp?.confirmationHeading.isNullOrEmpty() || data.data?.lookUp?.confirmationSubHeading.isNullOrEmpty()) {
                activity.showPeriodSheet(data)
            } else {
                val lookUpConfirmationSheet = LookUpConfirmationSheet(data)
                lookUpConfirmationSheet.listener = LoanDetailDataListener(activity)
                lookUpConfirmationSheet.show(activity.supportFragmentManager, "")
            }
        }
    }

    /**
     * The period picked on the sheet reopens repayment as a look-up payment with no installment
     * id.
     */
    fun showPeriodSheet(data: LoanDetailData) {
        val lookUpPeriodSheet = autopay?.let { LookUpPeriodSheet(data, it) }
        lookUpPeriodSheet?.listener = object : LoanDetailCallback {
            override fun onLoanDetailLoaded(loanDetailData: LoanDetailData) {
                openRepayment(this@LoanDetailActivity, loanDetailData, true, null)
            }
        }
        lookUpPeriodSheet?.show(supportFragmentManager, "")
    }

    /**
     * Shared by onNewIntent, which fills it, and by both exit paths, which return it.
     */
    private val resultIntent: Intent = Intent()
    /**
     * Always returns RESULT_OK, even when no new intent has added extras.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loanDetailBinding = DataBindingUtil.setContentView(this, R.layout.layout_loan_detail)
        setContentView(loanDetailBinding.root)
        // The look-up confirmation re-created after a rotation has lost checkLookUp's listener and
        // hands this result instead.
        supportFragmentManager.setFragmentResultListener(LookUpConfirmationSheet::class.java.name, this) { _, result ->
            LoanDetailDataListener(this).onLoanDetailLoaded(result.getParcelable("loanDetailData")!!)
        }
        // So does the period sheet, for showPeriodSheet's listener.
        supportFragmentManager.setFragmentResultListener(LookUpPeriodSheet::class.java.name, this) { _, result ->
            openRepayment(this, result.getParcelable("loanDetailData")!!, true, null)
        }
        hyperServicesHolder = HyperServicesHolder(this)
        loanDetailBinding.showFees = false
        // The schedule section is visible only when the remote config flag is on.
        loanDetailBinding.showSchedule =
            RemoteConfig.get().config.getBoolean("is_com_enabled")


        sessionPrefs = SessionPrefs.getInstance(this)
        loadingDialog = LoadingDialog(this)
        // The arrow and chevron icons share RepaymentGstClickListener and differ only in the
        // second argument.
        loanDetailBinding.arrowIcon.setOnClickListener(RepaymentGstClickListener(this, 0))
        loanDetailBinding.leadingIcon.setOnClickListener(RepaymentFeeClickListener(this, 0))
        loanDetailBinding.shareIcon.setOnClickListener(InterestBeforeClickListener(this, 0))
        loanDetailBinding.editIcon.setOnClickListener(PartOptionClickListener(this, 0))
        loanDetailBinding.chevronIcon.setOnClickListener(RepaymentGstClickListener(this, 1))
    }


    override fun onDestroy() {
        super.onDestroy()
        hyperServicesHolder.resetActivity2(this)
    }

    /**
     * Each new intent overwrites both extras: a missing overDue is stored as false and a missing
     * result as null. onNewIntent does not replace getIntent(), so onResume still reads the
     * original launch extras.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        resultIntent.putExtra("overDue", intent?.getBooleanExtra("overDue", false))
        resultIntent.putExtra("result", intent?.getStringExtra("result"))
        // A backPressed extra set to true closes the screen just as the back button does.
        intent?.getBooleanExtra("backPressed", false)?.let {
            if (it) {
                setResult(RESULT_OK, resultIntent)
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the loan details are fetched again each time the screen comes
        // back.
        intent.getStringExtra("loanId")?.let {
            loanId = it
            // On prod the DortaRix flag comes from remote config, elsewhere from the build constant
            val dortaRixEnabled = if ("prod" == Constant.ENVIRONMENT)
                RemoteConfig.get().config.getString("is_DortaRix_enabled")
            else Constant.IS_DORTARIX_ENABLED
            repaymentViewModel.getLoanDetails(it, dortaRixEnabled)
        }

        intent.getStringExtra("loanDisbursementTimeStamp")?.let {
            loanDisbursementTimeStamp = it
        }

        // The match ignores case, so "dis" also shows the fees section.
        if (intent.hasExtra("email_us_key") && intent.getStringExtra("email_us_key")
                .equals("DIS", true)
        ) {
            loanDetailBinding.showFees = true
        }

        // Without this removal, every resume would add another LoanDetailObserver, and each one
        // would handle every update.
        repaymentViewModel.loanDetailLiveData.removeObservers(this)
        repaymentViewModel.loanDetailLiveData.observe(this, LoanDetailObserver(this))
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so in-apps are requested each time the screen becomes visible.
        MoEInAppHelper.getInstance().showInApp(this)
    }

}
