package com.nordavex.app.home.getcash.ui.fragment

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import com.nordavex.app.R.string as AppResources
import app.analytics2.AnalyticsTracker2
import com.nordavex.app.analytics.disbursement.DisbursementAnalytics
import com.nordavex.app.analytics.disbursement.DisbursementEvents
import com.nordavex.app.analytics.providers.AnalyticsProvider
import com.nordavex.app.annualfamilyincome.presentation.ui.activity.AnnualFamilyIncomeActivity
import com.nordavex.app.core.navigation.NavigationHelper
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.dialogs.DialogHelper
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.disbursement.model.PaymentChannelResponse
import com.nordavex.app.home.getcash.ui.BlockReason
import com.nordavex.app.home.getcash.ui.dialog.AlternateNumberDialog
import com.nordavex.app.home.getcash.ui.dialog.CouponDialogListener
import com.nordavex.app.home.getcash.ui.dialog.InvalidCouponDialog
import com.nordavex.app.home.getcash.ui.dialog.NotSufficientCreditLimitDialog
import com.nordavex.app.network.apicall.Constant
import com.nordavex.app.subscription.adapter.DescriptionBreakUpAdapter
import com.nordavex.app.subscription.model.FinancialAcceleratorConfig
import com.nordavex.core.network.dto.disbursement.response.FinancialAccelerator
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import com.nordavex.core.network.dto.rewards.ApplyCouponRequest
import javax.inject.Inject

class LoanRequestFragment : BaseFragment2() {
    private lateinit var binding: FragmentLoanRequestBinding
    private var couponDisbursementAmount: String? = null

    @Inject
    lateinit var disbursementAnalyticsUseCase: DisbursementAnalytics
    /**
     * This amount is shown when a promo code is applied and the financial accelerator is checked.
     * couponDisbursementAmount is used when it is unchecked.
     */
    private var financialCouponDisbursementAmount: String? = null
    private var firebaseAnalytics: AnalyticsTracker2? = null
    /**
     * When true, the coupon amounts are shown in place of the repayment-schedule amounts.
     */
    private var promoCodeApplied = false
    private var repaymentScheduleData: RepaymentDetailResponse? = null
    private lateinit var loanData: LoanData
    private var financialAcceleratorConfigData: FinancialAcceleratorConfig? = null
    private var financialAcceleratorEnabled = false
    /**
     * Must be initialised before the invalid-coupon dialog's continue action runs, because that
     * action writes its coupon code.
     */
    private lateinit var couponRequiredLoanDetails: ApplyCouponRequest
    private var moveToLoanDetails = false
    private lateinit var launchAFI: ActivityResultLauncher<Intent>

    private fun showPaymentChannelInfoError(code: String, message: String) {
        // Maps a block code from the payment-channel check to its dialog or flow. message is the
        // text shown to the user.
        when(code){
            BlockReason.EMAIL_VERIFICATION_BLOCKED.value -> {
                showGAuthDialog(message)
            }
            BlockReason.VKYC_BLOCKED.value -> {
                // Pending state is cleared before the VKYC block is recorded and the dialog is
                // shown.
                disbursementViewModel.clearPendingState()
                disbursementViewModel.markVkycBlocked()
                showVKYCPendingDialog(message)
            }
            BlockReason.NOT_SUFFICIENT_CREDIT_LIMIT.value -> {
                val dialog = NotSufficientCreditLimitDialog()
                dialog.show(
                    childFragmentManager,
                    LoanDetailsFragment::class.simpleName
                )
            }
            BlockReason.PENDING_OVERDUE_PAYMENT.value -> {
                val alternateNumberDialog =
                    AlternateNumberDialog.newInstance("", false, "", message, "od")
                alternateNumberDialog.show(
                    childFragmentManager,
                    object : AlternateNumberDialog.AlternateNumberCallback {
                        override fun dialogClosed() {

                        }

                        override fun onAllow(alternateNumber: String) {
                             // activity?.let skips the navigation when the fragment is no longer
                             // attached to an activity.
                             activity?.let{
                                 NavigationHelper.openRepaymentScreen(it, null, null, getCashViewModel.isRepaymentModernisationEnable(), null)
                             }
                        }
                    })
            }
            BlockReason.LOAN_FILTER_BLOCK.value -> {
                val alternateNumberDialog =
                    AlternateNumberDialog.newInstance("", false, "", message, "lf")
                alternateNumberDialog.show(
                    childFragmentManager,
                    object : AlternateNumberDialog.AlternateNumberCallback {
                        override fun dialogClosed() {

                        }

                        override fun onAllow(alternateNumber: String) {

                        }
                    })
            }
            BlockReason.PENDING_LE_PAYMENT.value -> {
                val alternateNumberDialog =
                    AlternateNumberDialog.newInstance("", false, "", message, "le")
                alternateNumberDialog.show(
                    childFragmentManager,
                    object : AlternateNumberDialog.AlternateNumberCallback {
                        override fun dialogClosed() {

                        }

                        override fun onAllow(alternateNumber: String) {
                            activity?.let{
                                NavigationHelper.openRepaymentScreen(it, null, null, getCashViewModel.isRepaymentModernisationEnable(), null)
                            }
                        }

                    })
            }
            BlockReason.IS_TENURE_BLOCKED.value -> {
                val alternateNumberDialog =
                    AlternateNumberDialog.newInstance("", false, "", message, "tenureBlock")
                alternateNumberDialog.show(
                    childFragmentManager,
                    object : AlternateNumberDialog.AlternateNumberCallback {
                        override fun dialogClosed() {

                        }

                        override fun onAllow(alternateNumber: String) {

                        }
                    })
            }
            BlockReason.INCOME_CONSENT.value -> {
                showIncomeConsentBottomSheet()
            }
            BlockReason.INCOME_CONSENT_LONG_TERM.value -> {
                getCashViewModel.logFirebaseEvent("Household_Income_Required")
                getCashViewModel.logAFIStartFirebaseEvent()
                val intent = Intent(activity, AnnualFamilyIncomeActivity::class.java)
                intent.putExtra("isFromBanner", false)
                // launchAFI is lateinit and must be registered before this branch runs, otherwise
                // launching throws.
                launchAFI.launch(intent)
            }
            BlockReason.ALTERNATE_NUMBER.value -> {
                getCashViewModel.logFirebaseEvent("anv_required")
                disbursementAnalyticsUseCase.trackAlternateNumberPrompt(
                    analyticsProfessionType.getProfessionType(),
                    "Disbursement Flow"
                )
                firebaseAnalytics?.trackEvent(
                    "alternate_number_initiated_disbursal",
                    "isAlternateFlowEnabled",
                    "true"
                )
                val alternateNumberDialog =
                    AlternateNumberDialog.newInstance(message, true, "", message, "alt")
                alternateNumberDialog.show(
                    childFragmentManager,
                    object : AlternateNumberDialog.AlternateNumberCallback {
                        override fun dialogClosed() {
                            disbursementAnalyticsUseCase.trackAlternateNumberDismissed(
                                analyticsProfessionType.getProfessionType(),
                                "Disbursement Flow"
                            )
                        }

                        override fun onAllow(alternateNumber: String) {
                            openUpdateAlternateFlow(alternateNumber)
                        }

                    })
            }
            BlockReason.ALTERNATE_NUMBER_STRICT.value -> {
                getCashViewModel.logFirebaseEvent("anv_required")
                disbursementAnalyticsUseCase.trackAlternateNumberPrompt(
                    analyticsProfessionType.getProfessionType(),
                    "Disbursement Flow"
                )
                firebaseAnalytics?.trackEvent(
                    "alternate_number_initiated_disbursal",
                    "isAlternateFlowEnabled",
                    "true"
                )
                // Same as the ALTERNATE_NUMBER branch, except that false is passed as the second
                // argument to newInstance.
                val alternateNumberDialog =
                    AlternateNumberDialog.newInstance(message, false, "", message, "alt")
                alternateNumberDialog.show(
                    childFragmentManager,
                    object : AlternateNumberDialog.AlternateNumberCallback {
                        override fun dialogClosed() {
                            disbursementAnalyticsUseCase.trackAlternateNumberDismissed(
                                analyticsProfessionType.getProfessionType(),
                                "Disbursement Flow"
                            )
                        }

                        override fun onAllow(alternateNumber: String) {
                            openUpdateAlternateFlow(alternateNumber)
                        }

                    })
            }
            BlockReason.INVALID_COUPON.value -> {
                rewardsAnalyticsUseCase.trackCouponValidation(
                    analyticsProfessionType.getProfessionType(),
                    "Coupon Code Validated", "Failed",message )
                val invalidCouponDialog = InvalidCouponDialog(object :
                    CouponDialogListener {
                    override fun onContinueBorrowingClick() {
                        rewardsAnalyticsUseCase.logCouponAction(
                            "Clicked on Continue Borrowing",
                            analyticsProfessionType.getProfessionType()
                        )
                        // Clearing the code and calling the API again repeats the disbursal
                        // request without the coupon. couponRequiredLoanDetails is lateinit and
                        // must already be set by the time this button can be clicked, or the
                        // access throws.
                        couponRequiredLoanDetails.couponCode = ""
                        callLoanDisbursalAPI()
                    }

                    override fun onGoBackClick() {
                        rewardsAnalyticsUseCase.logCouponAction(
                            "Clicked on Go Back",
                            analyticsProfessionType.getProfessionType()
                        )
                    }
                },message)
                invalidCouponDialog.show(childFragmentManager,tag)
            }
            BlockReason.LOAN_DUE_BLOCKED.value -> {
                setUpEvergreenAlertDialog(message)
            }
            else -> {
                // Codes not listed above fall back to a generic error dialog, which is passed the
                // code itself rather than the message.
                DialogHelper.showErrorDialog(requireActivity(), code, "Oops!")
            }

        }
        // This runs after every branch, including the generic error, so the request button is
        // re-enabled whichever dialog was shown.
        enableRequestButton(true)
    }

    private fun showPaymentChannelResponse(paymentChannelRes: PaymentChannelResponse?) {
        // A null response does nothing: no navigation and no analytics events.
        if (paymentChannelRes != null) {
            firebaseAnalytics?.trackEvent(
                "alternate_number_initiated_disbursal",
                "isAlternateFlowEnabled",
                "false"
            )

            if (isAlternateNumberActive()){
                firebaseAnalytics?.trackEvent(
                    "receive_money_popup_visible",
                    "isAlternateFlowEnabled",
                    "true"
                )
            }
            else {
                firebaseAnalytics?.trackEvent(
                    "receive_money_popup_visible",
                    "isAlternateFlowEnabled",
                    "false"
                )
            }
            getCashViewModel.logAFICrossedFirebaseEvent()
            // Navigation to loan details starts before the loan_requested event is tracked.
            moveToLoanDetails(paymentChannelRes.loanId)
            val event = DisbursementEvents.LoanRequestedEvent(
                "loan_requested",
                providers = listOf(AnalyticsProvider.FIREBASE)
            )
            disbursementAnalyticsUseCase.tracker.track(event)
            getCashViewModel.logFirebaseEvent("post_anv_check_performed")
        }
    }

    private fun showSubscriptionUI(financialAccelerator: FinancialAccelerator?) {
        // Set as soon as the section is shown, whether or not the switch ends up checked.
        financialAcceleratorEnabled = true
        with(binding) {
            // A new adapter is created on each call and replaces the one previously set on the
            // list.
            val descriptionAdapter by lazy { DescriptionBreakUpAdapter() }
            tvCaLabel.visibility = View.VISIBLE
            tvCa.visibility = View.VISIBLE
            clFinancialAccelerator.visibility = View.VISIBLE

            tvCaLabel.text = financialAccelerator?.label

            val overrideEnabled = disbursementViewModel.financialAcceleratorOverride
            val isEnabled = overrideEnabled
                ?: financialAcceleratorConfigData?.details?.enabledByDefault
            // Checked only when isEnabled is exactly true. A user override held in the view model
            // wins over the config default, so an override of false with a default of true leaves
            // the switch off, and both being null also leaves it off.
            val switch2 = isEnabled == true
            cbFinancialAccelerator.isChecked = switch2
            tvDescription.text = financialAccelerator?.description
            tvKnowMore.text = financialAccelerator?.knowMoreKey
            tvCharge.text = getString(AppResources.rupees).format(financialAccelerator?.charge.toString())
            // The configured button text is used only when insurance is selected (value 1) and the
            // preference is not Constant.J. Every other combination falls back to the default
            // text.
            if (loanData.isInsuranceSelected == 1 && loanData.preference != Constant.J) {
                tvActionButton.text = financialAcceleratorConfigData?.details?.buttonText
            } else {
                tvActionButton.text = buttonDefaultText()
            }

            //on switch values updation
            if(cbFinancialAccelerator.isChecked){
                if(!promoCodeApplied){
                    tvDisbursementAmount.text =  getString(AppResources.rupees).format(repaymentScheduleData?.repaymentSchedule?.financialAccelerator?.disbursedAmountWithFA.toString())
                }
                else{
                    tvDisbursementAmount.text =  getString(AppResources.rupees).format(financialCouponDisbursementAmount)
                }
                tvCa.text =  getString(AppResources.rupees).format(repaymentScheduleData?.repaymentSchedule?.financialAccelerator?.charge.toString())
            }
            else {
                if(!promoCodeApplied){
                    tvDisbursementAmount.text =  getString(AppResources.rupees).format(repaymentScheduleData?.repaymentSchedule?.disburmentAmount)
                }
                else{
                    tvDisbursementAmount.text =  getString(AppResources.rupees).format(couponDisbursementAmount)
                }
                tvCa.text =  getString(AppResources.rupees_0)
            }

            rvDescriptionBreakUp.adapter = descriptionAdapter
            descriptionAdapter.submitList(financialAccelerator?.descriptionBreakUp)
        }
    }

    private fun showTapToApplyButton() {
        with(binding) {
            scrollView.viewTreeObserver.addOnScrollChangedListener {
            }
            scrollView.post {
            }
        }
    }

    companion object
}
