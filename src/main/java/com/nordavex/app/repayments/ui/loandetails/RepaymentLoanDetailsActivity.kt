/*
 * Shows one loan's repayment details and starts its repayment. onCreate registers the
 * payment-result launcher, inflates the layout, logs the page-open event and wires the pay-now
 * button. Each onResume then asks PaymentViewModel for the loan's details, using the "loanId"
 * extra. The public methods bind the summary, enable controls, open sheets and dialogs, and log
 * analytics. trackPaymentInitiated reads the shared loanDetailData and autopayEnabled: it logs an
 * event that depends on the loan's state, then either returns home or opens the payment screen.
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
import androidx.lifecycle.Lifecycle
import com.nordavex.app.R
import com.nordavex.app.analytics.experiment.ExperimentAnalyticsUseCase
import com.nordavex.app.analytics.experiment.ExperimentEvents
import com.nordavex.app.analytics.quickPayments.QuickPaymentsAnalyticsUseCase
import com.nordavex.app.analytics.quickPayments.QuickPaymentsEvents
import com.nordavex.app.autopay.ui.AutopayViewModel
import com.nordavex.app.autopay.ui.dialog.AutoPayDialog
import com.nordavex.app.core.compose.navigation.navigateToRoute
import com.nordavex.app.core.utils.collectWithLifecycle
import com.nordavex.app.databinding.DiscountDialogBinding
import com.nordavex.app.databinding.RepaymentLoanDetailsBinding
import com.nordavex.app.home.getcash.helper.CashTab
import com.nordavex.app.inapprating.InAppRatingViewModel
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase
import app.repayment.model.RepaymentCategory as RepaymentStatus
import com.nordavex.app.repayments.payment.PaymentStatus
import com.nordavex.app.repayments.payment.RepaymentActivity
import com.nordavex.app.repayments.payment.model.RepaymentData
import com.nordavex.app.repayments.payment.viewModel.PaymentViewModel
import com.nordavex.app.repayments.ui.dialog.OfferDialog
import com.nordavex.app.utils.ActivityHelper
import app.utils.RemoteConfig as AppConfigProvider
import com.nordavex.app.utils.applyEdgeToEdgeInsets
import com.nordavex.app.utils.applyWindowSettings
import com.nordavex.app.utils.getOverdueCharges
import com.nordavex.core.network.dto.repayment.LoanBreakout
import com.nordavex.core.network.dto.repayment.RepaymentLoanDetailData
import com.nordavex.preference.user.UserPreferenceStore
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RepaymentLoanDetailsActivity : Hilt_RepaymentLoanDetailsActivity() {

    private lateinit var repaymentLoanDetailsBinding: RepaymentLoanDetailsBinding
    private var loanId: String? = null
    private lateinit var activityHelper: ActivityHelper

    /**
     * Source for trackPaymentInitiated and trackOfferSelected. While it is null, both methods log
     * nothing and start no navigation.
     */
    private var loanDetailData: RepaymentLoanDetailData? = null
    /**
     * Stays null until enableAutoPayCheckbox sets it to true. trackPaymentInitiated passes it on
     * as the "autopay" extra.
     */
    private var autopayEnabled: Boolean? = null
    private var pendingFlag: Boolean = false
    /**
     * Starts the payment-status screen when the loan has an aggregator, so its result can come
     * back here.
     */
    private lateinit var quickPaymentResultLauncher: ActivityResultLauncher<Intent>

    @Inject
    lateinit var quickPaymentsAnalyticsUseCase: QuickPaymentsAnalyticsUseCase

    @Inject
    lateinit var experimentAnalyticsUseCase: ExperimentAnalyticsUseCase

    @Inject
    lateinit var userPreferences: UserPreferenceStore

    @Inject
    lateinit var analyticsProfessionType: AnalyticsProfessionTypeUseCase
    private val paymentViewModel: PaymentViewModel by viewModels()
    private val autopayViewModel: AutopayViewModel by viewModels()
    private val inAppRatingViewModel: InAppRatingViewModel by viewModels()
    /**
     * Set to true by the payment-result callback.
     */
    private var shouldRefresh: Boolean = true
    /**
     * Statuses treated as not yet settled. bindLoanSummary uses them to pick the wording of the
     * zero-savings text.
     */
    private val lookupStatuses: List<String> = listOf(
        RepaymentStatus.OVERDUE.value,
        RepaymentStatus.REPAYMENTPROCESS.value,
        RepaymentStatus.UPCOMING.value
    )

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API needs the launcher registered before the activity reaches
        // STARTED, so this runs first in onCreate.
        quickPaymentResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                when (result.resultCode) {
                    // Only a result code equal to DEFAULT_CODE changes state; other codes are
                    // ignored.
                    DEFAULT_CODE -> {
                        shouldRefresh = true
                    }
                }
            }
        applyWindowSettings()
        // Inflates the data-binding layout and installs it as the content view.
        repaymentLoanDetailsBinding = DataBindingUtil.setContentView(
            this,
            R.layout.layout_repayment_loan_details
        )
        setContentView(repaymentLoanDetailsBinding.root)
        // Pads the app bar so it clears the system bars in edge-to-edge mode.
        applyEdgeToEdgeInsets(insetViews = listOf(repaymentLoanDetailsBinding.appBar))

        activityHelper = ActivityHelper(this)
        // Logs the page-open event once per creation, with no extra properties.
        experimentAnalyticsUseCase.analyticsManager.track(
            ExperimentEvents.RepaymentPageOpened(
                ExperimentEvents.providers,
                emptyMap(),
                "qp_repaymentpage_opened"
            )
        )
        // Keeps these three flows collected while the activity is at least CREATED; the handlers
        // do nothing with the values.
        collectWithLifecycle(paymentViewModel.mResponseStatus, Lifecycle.State.CREATED) { }
        collectWithLifecycle(paymentViewModel.mLookupResponseStatus, Lifecycle.State.CREATED) { }
        collectWithLifecycle(paymentViewModel.mEncryptedPayload, Lifecycle.State.CREATED) { }
        // When the rating has not been seen yet, asks the view model to update its visibility.
        inAppRatingViewModel.inAppRatingSeen.observe(this) {
            if (!it) {
                inAppRatingViewModel.updateInAppRatingVisibility()
            }
        }
        // The localized "pay now" label is passed on and ends up as the "Source" property of the
        // prepayment event.
        repaymentLoanDetailsBinding.btnPayNow.setOnClickListener {
            trackPaymentInitiated(getString(R.string.pay_now))
        }
        // With no "loanId" extra, onResume requests nothing.
        loanId = intent.getStringExtra("loanId")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the details are fetched again whenever the user comes back from
        // the payment screens.
        loanId?.let { id ->
            loanId = id
            // Production builds read the request key from remote config; every other build uses
            // the fixed default key.
            val requestKey = if ("prod" == Constant.BUILD_ENV) {
                AppConfigProvider.getInstance().getRequestKey()
            } else {
                Constant.DEFAULT_REQUEST_KEY
            }
            paymentViewModel.getLoanDetailsData(requestKey, id)
        }
    }

    /**
     * Compares against the localized "outstanding" string, so the caller must pass that exact
     * resource text; any other option logs the generic more-option event.
     */
    fun trackBreakupOptionClicked(option: String) {
        if (option == getString(R.string.outstanding)) {
            quickPaymentsAnalyticsUseCase.trackEvent(
                analyticsProfessionType.execute(),
                "QP Lookup Total Outstanding Details Viewed"
            )
        } else {
            quickPaymentsAnalyticsUseCase.trackEvent(analyticsProfessionType.execute(), "QP More Option Clicked")
        }
    }

    /**
     * The sheet gets its data through properties instead of fragment arguments, and it is added
     * with an empty tag.
     */
    fun showLoanBreakup(loanDetailData: RepaymentLoanDetailData, title: String) {
        val loanBreakupSheet = LoanBreakupSheet()
        val transaction = supportFragmentManager.beginTransaction()
        transaction.add(loanBreakupSheet, "")
        loanBreakupSheet.loanDetailData = loanDetailData
        // Allowing state loss keeps the commit from throwing if it runs after the activity state
        // has been saved.
        transaction.commitAllowingStateLoss()
        loanBreakupSheet.title = title
    }

    /**
     * The dialog reads its button and discount text from arguments. Accepting the offer logs an
     * offer-selected event.
     */
    fun showOfferDialog(offerBinding: DiscountDialogBinding, buttonText: String, discountText: String) {
        val offerDialog = OfferDialog()
        val arguments = Bundle()
        arguments.putCharSequence("buttonText", buttonText)
        arguments.putString("discountText", discountText)
        offerDialog.arguments = arguments
        offerDialog.onOfferAccepted = { trackOfferSelected("Repayment Offer Selected") }
        offerDialog.show(supportFragmentManager, OfferDialog::class.java.simpleName)
        // After the dialog opens, the radio group is reset so the no-offer option is checked.
        offerBinding.rbOffer.isChecked = false
        offerBinding.rbNoOffer.isChecked = true
    }

    /**
     * Fills the summary views with strings that are already formatted. The three flags with
     * defaults show their views unless the caller turns them off.
     */
    fun bindLoanSummary(
        breakout: LoanBreakout,
        totalOutstanding: String,
        dueDate: String,
        discountedOutstanding: String,
        loanStatus: String,
        savings: String,
        showOffer: Boolean?,
        showRepaymentNote: Boolean = true,
        showOfferValidity: Boolean,
        showBulletOffers: Boolean = true
    ) {
        repaymentLoanDetailsBinding.apply {
            tvTotalOutstanding.text = totalOutstanding
            tvDueDate.text = dueDate
            tvDiscountedOutstanding.text = discountedOutstanding
            tvLoanStatus.text = loanStatus
            // Example: savings "0" with status OVERDUE shows you_save_rupee filled with "0", and
            // "0" with PAID shows you_saved_rupee. Any nonzero value, say "120", is shown
            // unchanged.
            val isZeroSavings = savings == "0"
            val isUnpaid = lookupStatuses.contains(breakout.status)
            // Unpaid loans read "you save", settled ones "you saved"
            val savingsText = if (isZeroSavings && isUnpaid) {
                getString(R.string.you_save_rupee, savings)
            } else if (isZeroSavings) {
                getString(R.string.you_saved_rupee, savings)
            } else {
                savings
            }
            tvSavings.text = savingsText
            // Only zero savings switch to the muted tint and grey text; nonzero savings keep the
            // layout's styling.
            if (isZeroSavings) {
                tvSavings.backgroundTintList = getColorStateList(R.color.material_faded_blue)
                tvSavings.setTextColor(getColor(R.color.materialGrey))
            }
            cvOffer.isVisible = showOffer!!
            repaymentNote.isVisible = showRepaymentNote
            tvOfferValid.isVisible = showOfferValidity
            lvBulletOffers.isVisible = showBulletOffers
        }
    }

    /**
     * Shows the auto-pay row with a checked, accent-tinted checkbox and records the choice for the
     * payment intent.
     */
    fun enableAutoPayCheckbox() {
        repaymentLoanDetailsBinding.cslAutoPayContainer.visibility = View.VISIBLE
        repaymentLoanDetailsBinding.cbAutoPay.isChecked = true
        autopayEnabled = true
        val colorStateList =
            ContextCompat.getColorStateList(this, R.color.colorAccent)
        repaymentLoanDetailsBinding.cbAutoPay.buttonTintList = colorStateList
    }

    fun enablePayNowButton() {
        // Switches the pay-now button to the bordered background as it becomes clickable.
        repaymentLoanDetailsBinding.btnPayNow.setBackgroundResource(R.drawable.bg_paynow_background_border)
        repaymentLoanDetailsBinding.btnPayNow.isEnabled = true
    }

    fun enableLookupButton() {
        // Gives the lookup button its enabled text colour from the resources.
        val colorLookup = resources.getColor(R.color.blue_118DE5, null)
        repaymentLoanDetailsBinding.btnLookup.setTextColor(colorLookup)
        repaymentLoanDetailsBinding.btnLookup.isEnabled = true
    }

    /**
     * When requiresNo is true, the dialog gets no callback. Otherwise, confirming it runs
     * enableAutoPayCheckbox.
     */
    fun showAutoPayDialog(requiresNo: Boolean) {
        if (requiresNo)
            AutoPayDialog().newInstance(null, true)
                .show(supportFragmentManager, RepaymentLoanDetailsActivity::class.java.name)
        else {
            AutoPayDialog().newInstance({ enableAutoPayCheckbox() }, false)
                .show(supportFragmentManager, RepaymentLoanDetailsActivity::class.java.name)
        }
    }

    /**
     * Logs one of three events depending on the loan state, then navigates. A paid loan goes to
     * home; any other loan goes to a payment screen.
     */
    fun trackPaymentInitiated(source: String) {
        // A paid loan logs the take-another-loan event. Missing amounts default to "0.0" and a
        // missing paid date to "".
        if (loanDetailData?.loanBreakout?.status == RepaymentStatus.PAID.value) {
            loanDetailData?.let { loanDetailData ->
                val professionType = analyticsProfessionType.execute()
                val totalLoanAmount = loanDetailData.loanBreakout?.totalPayable ?: "0.0"
                val totalAmountPaid = loanDetailData.loanBreakout?.totalPayableDiscounted ?: "0.0"
                val lastPaidOn = loanDetailData.loanBreakout?.paidOn ?: ""
                quickPaymentsAnalyticsUseCase.analyticsManager.track(
                    QuickPaymentsEvents.TakeAnotherLoanClicked(
                        QuickPaymentsEvents.providers,
                        mapOf(
                            "Profession Type" to professionType.label,
                            "Total Loan Amount" to totalLoanAmount,
                            "Total Amount Paid" to totalAmountPaid,
                            "Last Paid On" to lastPaidOn
                        ),
                        "QP Take Another Loan Clicked"
                    )
                )
            }
        } else {
            // Loans in lookup log the lookup-repayment event. All other unpaid loans log the
            // prepayment event.
            if (loanDetailData?.loanBreakout?.isInLookUp == true) {
                loanDetailData?.let { loanDetailData ->
                    val outstandingBreakup =
                        loanDetailData.payableBreakout?.outstandingBreakup?.associateBy { it.key }
                    val principalAmount = outstandingBreakup?.get("Principal amount")?.value
                        ?: ""
                    val chargesBreakup =
                        loanDetailData.payableBreakout?.outstandingBreakup?.associateBy { it.key }
                    val (feeAdjustment, proRataInterest, foreClosureCharges) = Triple(
                        chargesBreakup?.get("Adjustment of fees")?.value ?: "",
                        chargesBreakup?.get("Pro Rata Interest")?.value ?: "",
                        chargesBreakup?.get("Prepayment Charges")?.value ?: ""
                    )
                    val totalAmount = loanDetailData.loanBreakout?.totalPayable
                    // The lookup event is sent only when totalPayable is present.
                    totalAmount?.let { totalAmount ->
                        val professionType = analyticsProfessionType.execute()
                        quickPaymentsAnalyticsUseCase.analyticsManager.track(
                            QuickPaymentsEvents.LookupRepaymentInitiated(
                                QuickPaymentsEvents.providers,
                                mapOf(
                                    "Profession Type" to professionType.label,
                                    "Total Principal Amount" to principalAmount,
                                    "Pro Rata Interest" to (loanDetailData.loanBreakout?.proRataInterest
                                        ?: "0.0"),
                                    "Adjustment of fees" to feeAdjustment,
                                    "Total Outstanding Amount" to totalAmount,
                                    "Lookup Days" to (loanDetailData.loanBreakout?.lookupDays ?: "")
                                ),
                                "QP Lookup Repayment Initiated"
                            )
                        )
                    }
                }
            } else {
                loanDetailData?.let { loanDetailData ->
                    val repaidStrList = loanDetailData.getOverdueCharges()
                    val instalmentPaid = loanDetailData.loanBreakout?.instalmentPaid
                    // Example: 3 instalments paid out of 4 gives "0", since the next one is the
                    // last. With 6 in total it gives "4", the to_ string, then "6". A null paid
                    // count gives "".
                    val installmentsGettingForeclosed =
                        if (instalmentPaid != null && instalmentPaid.toInt() >= 0) {
                            val totalInstalment = loanDetailData.loanBreakout?.totalInstalment
                            if (totalInstalment != null && instalmentPaid.toInt() + 1 == totalInstalment.toInt()) {
                                "0"
                            } else {
                                "${instalmentPaid.toInt() + 1} ${
                                    getString(
                                        R.string.to_
                                    )
                                } ${loanDetailData.loanBreakout?.totalInstalment}"
                            }
                        } else {
                            ""
                        }
                    val professionType = analyticsProfessionType.execute()
                    quickPaymentsAnalyticsUseCase.analyticsManager.track(
                        QuickPaymentsEvents.PrepaymentInitiated(
                            QuickPaymentsEvents.providers,
                            mapOf(
                                "Profession Type" to professionType.label,
                                "Total Outstanding Amount" to (loanDetailData.loanBreakout?.totalPayable
                                    ?: "0.0"),
                                "Discounted Outstanding" to (loanDetailData.loanBreakout?.totalPayableDiscounted
                                    ?: "0.0"),
                                "Loan Status" to (loanDetailData.loanBreakout?.statusStr ?: ""),
                                "Upcoming Due Date" to (loanDetailData.loanBreakout?.upcomingDueDate
                                    ?: ""),
                                "Days Overdue" to (loanDetailData.loanBreakout?.daysOverdue ?: ""),
                                "No of Installments Overdue" to (loanDetailData.loanBreakout?.totalOverdues
                                    ?: ""),
                                "Loan ID" to (loanDetailData.loanBreakout?.loanCode ?: ""),
                                "Prepayment Charges" to (loanDetailData.loanBreakout?.prepaymentCharges
                                    ?: "0.0"),
                                "LPC" to (repaidStrList.second ?: "0.0"),
                                "IADD" to (loanDetailData.loanBreakout?.interestAfterDueDate ?: ""),
                                "Discount " to (loanDetailData.loanBreakout?.discountedAmount ?: ""),
                                "Installments Paid" to (loanDetailData.loanBreakout?.instalmentPaid
                                    ?: ""),
                                "Installments getting foreclosed" to installmentsGettingForeclosed,
                                "Source" to source
                            ),
                            "QP Details Prepayment Initiated"
                        )
                    )
                }
            }
        }

        // Navigation runs after the analytics, whichever event was logged.
        loanDetailData?.let { loanDetailData ->
            if (loanDetailData.loanBreakout?.status.equals(RepaymentStatus.PAID.value)) {
                // A paid loan has nothing left to repay. The app goes to the home route and
                // finishAffinity closes this task's activities, so the payment screens are never
                // opened.
                navigateToRoute("home")
                finishAffinity()
                return
            }
            // With a null isInLookUp, no payment screen is started.
            loanDetailData.loanBreakout?.isInLookUp?.let { inLookUp ->
                val repaymentData = RepaymentData()
                if (loanDetailData.aggregator != null) {
                    // Replaces the activity's own intent with the target intent, which is then
                    // filled and launched. loanId was already read in onCreate, so it is not
                    // affected.
                    setIntent(Intent(this, PaymentStatus::class.java))
                    repaymentData.optionId = loanDetailData.aggregator?.optionId.toString()
                    repaymentData.aggregator = loanDetailData.aggregator
                } else {
                    setIntent(Intent(this, RepaymentActivity::class.java))
                }
                intent.apply {
                    // Every payment started here is tagged with the quick-payments source and the
                    // loan repayment type, and has no preselected payment option.
                    repaymentData.source = CashTab.QUICK_PAYMENTS.value
                    repaymentData.paymentOption = null
                    // isOverdue is true only when the status equals the OVERDUE value exactly.
                    repaymentData.isOverdue =
                        loanDetailData.loanBreakout?.status.equals(RepaymentStatus.OVERDUE.value)
                    repaymentData.isInLookUp = inLookUp
                    repaymentData.loanId = loanDetailData.loanBreakout?.loanId
                    repaymentData.loanStatus = loanDetailData.loanBreakout?.status
                    repaymentData.repaymentType = RepaymentStatus.LOAN.value
                    putExtra("repaymentData", repaymentData)
                    putExtra("autopay", autopayEnabled)
                    // Only the aggregator path goes through the result launcher, so only it can
                    // set shouldRefresh when it returns. RepaymentActivity is started without a
                    // result.
                    if (loanDetailData.aggregator != null) {
                        quickPaymentResultLauncher.launch(intent)
                    } else startActivity(intent)
                }
            }
        }
    }

    /**
     * Logs nothing when the loan data or its breakout is missing.
     */
    fun trackOfferSelected(trackedSource: String) {
        val loanDetailData = loanDetailData ?: return
        val loanBreakout = loanDetailData.loanBreakout ?: return
        quickPaymentsAnalyticsUseCase.analyticsManager.track(
            QuickPaymentsEvents.OfferSelected(
                QuickPaymentsEvents.providers,
                mapOf(
                    "Selected Option" to trackedSource,
                    "Discount Value" to if (trackedSource == "Repayment Offer Selected") (loanBreakout.discountedAmount ?: "") else getString(R.string.zero),
                    "Total Outstanding Amount" to (loanBreakout.totalPayable ?: ""),
                    "Due Date" to (loanBreakout.upcomingDueDate ?: ""),
                    "Discount Outstanding Amount" to (loanBreakout.totalPayableDiscounted ?: ""),
                    "Loan Status" to (loanBreakout.statusStr ?: "")
                ),
                "Repayment Offer Selected"
            )
        )
    }
}
