/*
 * Shows one loan's repayment details and sends the user into the repayment and auto-pay flows. On
 * every resume it asks PaymentViewModel for the loan named by the intent's "loanId" extra. The
 * collected loanDetailsFlow result is stored in loanDetails, bound to the layout, and used to set
 * the auto-pay state, the charge labels and the mandate controls. Clicks open a look-up dialog,
 * the payment dialog or the auto-pay dialog, and launchRepayment starts either PaymentStatus or
 * RepaymentActivity. Result extras from new intents and from the payment screen collect in
 * resultIntent, which goes back to the caller when the user leaves with back.
 */
package com.nordavex.app.repayments.ui.loandetails

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.nordavex.app.R.drawable as DrawableRes
import com.nordavex.app.R.layout as LayoutIds
import com.nordavex.app.analytics.quickPayments.QuickPaymentsAnalyticsUseCase
import com.nordavex.app.autopay.ui.AutoPayViewModel
import com.nordavex.app.autopay.ui.dialog.AutoPayDialog
import com.nordavex.app.core.utils.collectLatestLifecycleFlow
import app.databinding.LayoutLoanDetailBinding
import com.nordavex.app.home.getcash.helper.CashTab
import com.nordavex.app.inapprating.InAppRatingViewModel
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase
import app.repayment.model.RepaymentCategory as RepaymentStatus
import com.nordavex.app.repayments.payment.PaymentStatus
import com.nordavex.app.repayments.payment.RepaymentActivity
import com.nordavex.app.repayments.payment.dialogs.LookUpDialog
import com.nordavex.app.repayments.payment.dialogs.PaymentDialog
import com.nordavex.app.repayments.payment.model.RepaymentData
import com.nordavex.app.repayments.payment.viewModel.PaymentViewModel
import com.nordavex.app.repayments.ui.loandetails.adapter.LoanDetailsAdapter
import com.nordavex.app.utils.ActivityHelper
import app.utils.RemoteConfig as AppConfigProvider
import com.nordavex.app.utils.AppUtils
import com.nordavex.core.network.dto.repayment.LoanDetailsData
import com.nordavex.preference.user.UserPreferenceStore
import javax.inject.Inject

class LoanDetailActivity : Hilt_LoanDetailActivity() {

    lateinit var loanDetailBinding: LayoutLoanDetailBinding

    private val paymentViewModel: PaymentViewModel by viewModels()
    private val inAppRatingViewModel: InAppRatingViewModel by viewModels()
    private val autoPayViewModel: AutoPayViewModel by viewModels()

    lateinit var userPreferences: UserPreferenceStore

    /**
     * Set only when the launching intent carries the extra. The loan-details collector checks
     * isInitialized before copying it onto each newly emitted LoanDetailsData, so it is applied
     * again after every fetch.
     */
    lateinit var loanDisbursementTimeStamp: String

    lateinit var bottomSheetHelper: BottomSheetHelper

    lateinit var loanDetailsSheet: LoanDetailsSheet

    lateinit var dialogHelper: ActivityHelper

    @Inject
    lateinit var quickPaymentsAnalytics: QuickPaymentsAnalyticsUseCase

    @Inject
    lateinit var onboardingUseCase: AnalyticsProfessionTypeUseCase

    /**
     * Filled on the first onResume from the "loanId" extra. If that extra is absent, the field
     * stays uninitialised and no fetch is made.
     */
    lateinit var loanId: String
    lateinit var lastAction: String
    var isResultPending: Boolean = false
    val loanDetailsAdapter by lazy { LoanDetailsAdapter() }


    /**
     * Null until the first emission. Every click handler reads it through let, so taps made before
     * the data loads do nothing.
     */
    var loanDetails: LoanDetailsData? = null

    /**
     * Null means the mandate state is not known yet. While it is null, showPaymentDialog builds no
     * dialog and the auto-pay buttons do nothing. It is set from aggregator.aggStatus or from the
     * payment dialog's updateAutoPayLabel callback.
     */
    var autoPayEnabled: Boolean? = null

    lateinit var bulletPaymentResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Gathers the extras returned to the caller on back. onNewIntent and the payment result
     * launcher both write into it, and a later write replaces an earlier value under the same key.
     */
    val resultIntent = Intent()

    /**
     * Refetches each time the screen comes back to the foreground, so a payment made in another
     * screen shows up here. The key comes from remote config when Constant.ENV is "prod", and is
     * the sandbox constant otherwise.
     */
    override fun onResume() {
        super.onResume()
        if (::loanId.isInitialized) {
            paymentViewModel.fetchLoanDetails(loanId, if ("prod" == Constant.ENV) AppConfigProvider.getInstance().getApiKey() else Constant.SANDBOX_API_KEY)
        } else {
            intent.getStringExtra("loanId")?.let {
                this.loanId = it
                paymentViewModel.fetchLoanDetails(it, if ("prod" == Constant.ENV) AppConfigProvider.getInstance().getApiKey() else Constant.SANDBOX_API_KEY)
            }
        }
    }

    /**
     * Copies "overDue" (false when missing) and "result" from the incoming intent into
     * resultIntent. When "backPressed" is true, the screen closes at once and returns those
     * values.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        resultIntent.putExtra("overDue", intent.getBooleanExtra("overDue", false))
        resultIntent.putExtra("result", intent.getStringExtra("result"))
        if (intent.getBooleanExtra("backPressed", false)) {
            onBackPressed()
        }
    }

    /**
     * Always returns RESULT_OK with whatever resultIntent holds at this point, then finishes.
     */
    override fun onBackPressed() {
        setResult(RESULT_OK, resultIntent)
        finish()
    }

    /**
     * With autoPayEnabled null, paymentDialog is null and every following safe call is skipped, so
     * no dialog appears. Otherwise the loan data and the auto-pay flag go into the dialog's
     * arguments.
     */
    fun showPaymentDialog(it: LoanDetailsData?) {
        val paymentDialog = autoPayEnabled?.let { it1 ->
            PaymentDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(dataKey, it)
                    putBoolean(autoPayKey, it1)
                }
            }
        }

        // onClick reopens the auto-pay dialog. updateAutoPayLabel stores the new state first, so
        // later dialogs and buttons see it, and then refreshes the labels.
        paymentDialog?.listener = object : PaymentDialog.BottomSheetLoanDetailsInterface {
            override fun onClick() {
                autoPayEnabled?.let { showAutoPayDialog(it) }
            }

            override fun updateAutoPayLabel(value: Boolean?, source: String?) {
                autoPayEnabled = value
                updateChargesLabel(value, source)
            }

        }
        paymentDialog?.show(supportFragmentManager, "")
    }


    /**
     * A null flag is handled like false. For EMI loans the adapter's isAutoPay is set and the
     * whole list is redrawn. For other loans the text shows lookUp.lookUpLabel when it is
     * non-null, and the charges otherwise. For example, with true, a non-EMI source and no look-up
     * label, the text becomes aggMandateCharges.
     */
    fun updateChargesLabel(boolean: Boolean?, source: String?) {
        if (boolean == true) {
            if (source == CashTab.EMI.value) {
                loanDetailsAdapter.apply {
                    isAutoPay = true
                    notifyDataSetChanged()
                }
            } else {
                loanDetailBinding.loanDetailPageActivityOnclick.apply {
                    text = loanDetails?.lookUp?.lookUpLabel?.let { loanDetails?.lookUp?.lookUpLabel }
                            ?: loanDetails?.aggregator?.aggMandateCharges
                }
            }
        } else {
            if (source == CashTab.EMI.value) {
                loanDetailsAdapter.apply {
                    isAutoPay = false
                    notifyDataSetChanged()
                }
            } else {
                loanDetailBinding.loanDetailPageActivityOnclick.apply {
                    text = loanDetails?.lookUp?.lookUpLabel?.let { loanDetails?.lookUp?.lookUpLabel }
                            ?: loanDetails?.aggregator?.aggCharges
                }
            }
        }
    }


    /**
     * When auto-pay is already on, the dialog gets no action. When it is off, the dialog's action
     * calls enableAutoPay(true) on autoPayViewModel.
     */
    fun showAutoPayDialog(isAutoPay: Boolean) {
        if (isAutoPay) {
            AutoPayDialog.newInstance(null, true).show(supportFragmentManager, LoanDetailActivity::class.java.name)
        } else {
            AutoPayDialog.newInstance({
                autoPayViewModel.enableAutoPay(true)
            }, false).show(supportFragmentManager, LoanDetailActivity::class.java.name)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because result launchers must be registered before the activity
        // starts. Extras returned by PaymentStatus are merged into resultIntent.
        bulletPaymentResultLauncher =
                registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                    result.data?.extras?.let { resultIntent.putExtras(it) }
                }


        AppUtils.setupEdgeToEdge(this)
        loanDetailBinding = DataBindingUtil.setContentView(this, LayoutIds.layout_loan_detail)
        setContentView(loanDetailBinding.root)
        AppUtils.applyWindowInsets(this, listOf<View>(loanDetailBinding.toolbar, loanDetailBinding.agsLogo), listOfNotNull(loanDetailBinding.backBtn))
        // Starts false and becomes true only when the "email_us_key" extra equals "DIS", ignoring
        // case.
        loanDetailBinding.dis = false
        loanDetailBinding.isCOMEnabled = AppConfigProvider.getInstance().remoteConfig.getBoolean("is_com_enabled")

        dialogHelper = ActivityHelper(this)

        loanDetailBinding.btnRepay.setOnClickListener {
            loanDetails?.let { dtls -> showLookUpDialog(this, dtls) }
        }
        loanDetailBinding.logManageMandate.setOnClickListener {
            autoPayEnabled?.let { showAutoPayDialog(it) }
        }

        loanDetailBinding.loaCardView.setOnClickListener {
            autoPayEnabled?.let { showAutoPayDialog(it) }
        }

        loanDetailBinding.btnGetStarted.setOnClickListener {
            quickPaymentsAnalytics.repayNowClick()
            loanDetails?.let { data -> launchRepayment(this, data, false, null) }
        }
        // Consumes clicks so they don't reach the views behind the card.
        loanDetailBinding.repaymentCardView.setOnClickListener { }

        intent.getStringExtra("loanDisbursementTimeStamp")?.let { loanDisbursementTimeStamp = it }

        if (intent.hasExtra("email_us_key")) {
            if (intent.getStringExtra("email_us_key")?.equals("DIS", true) == true) {
                loanDetailBinding.dis = true
            }
        }

        loanDetailBinding.logClickView.setOnClickListener {
            loanDetails?.let { data -> showPaymentDialog(data) }
        }

        loanDetailBinding.logGoToListWidgetView.setOnClickListener {
            loanDetails?.let { data -> showPaymentDialog(data) }
        }

        // Each emission replaces loanDetails and hides the repayment card.
        collectLatestLifecycleFlow(this, paymentViewModel.loanDetailsFlow) {
            loanDetails = it
            loanDetailBinding.repaymentCardView.isVisible = false

            if (::loanDisbursementTimeStamp.isInitialized)
                loanDetails?.loanDisbursementTimeStamp = loanDisbursementTimeStamp

            loanDetails?.apply {
                loanDetailBinding.data = this

                // With no aggStatus, the card is hidden and the mandate status is fetched
                // separately, passing whether loanType is "emi" in any case. Otherwise the card's
                // visibility and the auto-pay state come straight from the aggregator.
                if (aggregator?.aggStatus == null) {
                    loanDetailBinding.loaCardView.isVisible = false
                    autoPayViewModel.getFetchedMandateStatus(id, loanType.equals("emi", true))
                } else {
                    loanDetailBinding.loaCardView.isVisible = (aggregator?.aggBtnVisibility == true)
                    loanDetailsAdapter.isAutoPay = aggregator?.aggStatus
                    autoPayEnabled = aggregator?.aggStatus
                }

                // Set again on each emission, so the toggle always reads the aggregator of the
                // latest data.
                loanDetailBinding.loaToggleButton.setOnClickListener {
                    quickPaymentsAnalytics.toggleClick("")
                    showAutoPayDialog(aggregator?.aggStatus == true)
                }

                // When a look-up is present, the label here is left as it is, and the look-up
                // label is used through updateChargesLabel instead.
                if (lookUp == null) {
                    updateChargesLabel(aggregator?.aggAutoDiscount, loanType)
                }

                loanDetailBinding.loaButton.text = aggregator?.aggBtnLabel
                // Shows the chevron only when aggBtnVisibility is true. Both false and null show
                // the done icon.
                when (aggregator?.aggBtnVisibility) {
                    true -> loanDetailBinding.logManageMandate.setImageDrawable(ContextCompat.getDrawable(this@LoanDetailActivity, DrawableRes.ic_chevron_right_light_blue))
                    else -> loanDetailBinding.logManageMandate.setImageDrawable(ContextCompat.getDrawable(this@LoanDetailActivity, DrawableRes.ic_done_grey))
                }
            }
        }

        // When the auto-pay state changes, this hides the progress, reopens the payment dialog
        // with the current loan and turns the auto-pay controls back on.
        collectLatestLifecycleFlow(this, paymentViewModel.autoPayFlow) {
            dialogHelper.hideProgress(baseContext)
            showPaymentDialog(loanDetails)
            enableActions()
        }
        collectLatestLifecycleFlow(this, paymentViewModel.mandateFlow) {
            dialogHelper.hideProgress(baseContext)
        }

        // Opens the in-app rating dialog according to the eligibility flag it receives, which may
        // be null.
        inAppRatingViewModel.inAppReviewEligibility.observe(this)
        {
            launchInAppRatingDialog(this, it?.eligibleForInAppReview)
        }
    }


    fun enableActions() {
        loanDetailBinding.loaButton.setBackgroundResource(DrawableRes.btn_border_get_started)
        loanDetailBinding.loaButton.isEnabled = true
        loanDetailBinding.llInfoText.isVisible = false
        loanDetailBinding.loaToggleButton.isEnabled = true
    }

    companion object {
        const val NO_VALUE = 0
        /**
         * The aggregator decides the target screen. With an aggregator, PaymentStatus is started
         * through bulletPaymentResultLauncher so its result reaches resultIntent. Without one,
         * RepaymentActivity is started with no result. In both cases the built intent is also
         * assigned to activity.intent.
         */
        fun launchRepayment(activity: LoanDetailActivity, it: LoanDetailsData, isLookUp: Boolean, source: String?) {
            var data = RepaymentData()
            if (it.aggregator != null) {
                activity.intent = Intent(activity, PaymentStatus::class.java)
                data.optionId = it.aggregator?.optionId.toString()
                data.aggregator = it.aggregator
            } else {
                activity.intent = Intent(activity, RepaymentActivity::class.java)
            }
            activity.intent.apply {

                data.loanType = it.loanType

                // A non-null source becomes a one-element list of installment ids.
                if (source != null) {
                    data.emiInstallmentIds = listOf(source)
                }
                data.emiLoanExtension = null
                // When parts.av is true, the payment is a part payment of the balance and is never
                // marked overdue. Otherwise it is overdue only when status matches OVERDUE.value
                // exactly, because ignoreCase is false.
                if (it.parts?.av == true) {
                    data.overdue = false
                    data.part = it.balance
                } else {
                    data.overdue = it.status.equals(RepaymentStatus.OVERDUE.value, false)
                }
                data.isLookUp = isLookUp
                data.loanId = it.id
                data.loanStatus = it.status
                data.source = RepaymentStatus.LOAN.value
                putExtra("repaymentData", data)
                putExtra("autopay", activity.autoPayEnabled)
            }

            if (it.aggregator != null) {
                activity.bulletPaymentResultLauncher.launch(activity.intent)
            } else {
                activity.startActivity(activity.intent)
            }
        }

        /**
         * The look-up dialog is shown only when both the confirmation heading and the subheading
         * are non-empty, and its listener then opens the payment dialog. Otherwise the payment
         * dialog opens directly. Either way, nothing appears until autoPayEnabled is known.
         */
        fun showLookUpDialog(activity: LoanDetailActivity, it: LoanDetailsData) {

            if (!(it?.lookUp?.confirmationHeading.isNullOrEmpty() || it?.lookUp?.confirmationSubHeading.isNullOrEmpty())) {
                val dialog = LookUpDialog()
                val bundle = Bundle()
                bundle.putParcelable(dialog.dataKey, it)
                dialog.arguments = bundle
                dialog.listener = { activity.showPaymentDialog(it) }
                dialog.show(activity.supportFragmentManager, "")
            } else {
                activity.showPaymentDialog(it)
            }
        }
    }


}
