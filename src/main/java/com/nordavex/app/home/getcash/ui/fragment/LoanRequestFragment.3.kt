package com.nordavex.app.home.getcash.ui.fragment

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.nordavex.app.R
import app.analytics2.AnalyticsTracker2
import com.nordavex.app.analytics.disbursement.DisbursementAnalytics
import com.nordavex.app.analytics.disbursement.DisbursementEvents
import com.nordavex.app.analytics.disbursement.DisbursementEvents.LoanButtonClickedEvent
import com.nordavex.app.analytics.disbursement.DisbursementEvents.McoinDetailsViewedEvent
import com.nordavex.app.core.navigation.NavigationHelper
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.home.getcash.helper.CouponAction
import com.nordavex.app.home.getcash.ui.dialog.LoanDetailsDialog
import com.nordavex.app.home.getcash.ui.dialog.McoinDetailsDialog
import com.nordavex.app.insurance.util.InsuranceFlowType
import com.nordavex.app.permission.PermissionUtils
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.showAlignTop

class LoanRequestFragment : BaseFragment2() {

    lateinit var binding: FragmentLoanRequestBinding
    lateinit var loanData: LoanData
    private var repaymentScheduleData: RepaymentDetailResponse? = null

    private var isClickedOnLoanRequest = false
    private var isAmountSelected = false
    private var isTenureSelected = false
    var promoCodeApplied = false
    private var couponTotalFeeDeducted: String? = null
    private var couponUpFrontFee: String? = null
    private var moveToLoanDetails = false
    private var isBenefitsQuickPayment = false
    private var discountedGST: String? = null
    private var emiSelected = false
    private var bltSelected = false
    private lateinit var currentTabSelected: String


    lateinit var disbursementAnalyticsUseCase: DisbursementAnalytics

    companion object

    private fun dismissBalloonOnClick(balloon: Balloon, v: View) {
        // Dismissing is skipped when the balloon is not showing.
        if (balloon.isShowing) {
            balloon.dismiss()
        }
    }

    private fun onPromoClick(fragment: LoanRequestFragment, viewBinding: FragmentLoanRequestBinding, v: View) {
        fragment.hideKeyboard(v)

        // The button's current text decides the action, so it must keep matching
        // CouponAction.APPLY.text while no coupon is applied; any other text means remove.
        if (viewBinding.h0.text == CouponAction.APPLY.text) {
            viewBinding.H.clearFocus()
            fragment.callApplyPromo()
            // X stays disabled after an apply request until other code enables it again.
            viewBinding.X.isEnabled = false
            viewBinding.H.setTextColor(
                ContextCompat.getColorStateList(
                    fragment.requireContext(),
                    R.color.black
                )
            )
        } else {
            // This branch is the remove path. It clears the coupon state without calling the
            // server.
            fragment.rewardsAnalyticsUseCase.trackEvent("Coupon Code Removed", fragment.analyticsProfessionType.getProfessionType())
            resetPromoCouponState()
        }
    }

    private fun onTapToApplyClick(fragment: LoanRequestFragment, viewBinding: FragmentLoanRequestBinding, v: View) {

        fragment.rewardsAnalyticsUseCase.trackEvent(
            "Clicked on \"Tap to apply a coupon\"",
            fragment.analyticsProfessionType.getProfessionType()
        )
        val cdmCouponContainer = viewBinding.C
        cdmCouponContainer.visibility = View.GONE
        // F.top is read now, before the layout pass that follows hiding C, so the scroll targets
        // where the promo area sat at the time of the click.
        val scrollToPos = binding.F.top
        val etPromoCode = viewBinding.H
        etPromoCode.requestFocus()
        fragment.showKeyboard(v, etPromoCode)
        fragment.couponState(true)
        // The scroll is posted so it runs after the focus, keyboard and visibility changes above
        // have been queued, using the position captured earlier.
        binding.d0.post { scrollToPromoCode(fragment, scrollToPos) }
    }

    private fun scrollToPromoCode(fragment: LoanRequestFragment, scrollToPos: Int) {
        binding.d0.smoothScrollTo(
            0,
            scrollToPos
        )
    }

    private fun onProductClick(fragment: LoanRequestFragment, viewBinding: FragmentLoanRequestBinding, balloon: Balloon, v: View) {
        // An open benefits section is collapsed first so only one expandable area shows.
        if (fragment.isBenefitsQuickPayment) {
            viewBinding.M.setImageDrawable(
                AppCompatResources.getDrawable(
                    requireContext(),
                    R.drawable.ic_arrow_down
                )
            )
            viewBinding.V.visibility = View.GONE
            fragment.isBenefitsQuickPayment = false
        }
        // While i0 shows the "amount" label, the click only shows the tooltip over A. Otherwise it
        // marks EMI as chosen and toggles E.
        if (binding.i0.text == resources.getString(R.string.amount)) {
            viewBinding.A.showAlignTop(balloon)
        } else {
            fragment.bltSelected = false
            fragment.emiSelected = true

            val downArrow = viewBinding.S
            // E and the arrow S flip together, so the arrow always reflects whether E is open.
            if (viewBinding.E.visibility == View.VISIBLE) {
                viewBinding.E.visibility = View.GONE
                downArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_drop_down_faq_blue
                ))
            } else {
                viewBinding.E.visibility = View.VISIBLE
                downArrow.setImageDrawable(ContextCompat.getDrawable(requireContext(),
                    R.drawable.ic_arrow_up_gray
                ))
            }
        }
    }

    private fun onBackClick(fragment: LoanRequestFragment, v : View) {
        // With no attached activity nothing happens. As the task root, finishing would leave no
        // screen behind, so home is opened instead.
        activity?.let {
            if (it.isTaskRoot) {
                NavigationHelper.navigateToHome(it)
            } else {
                it.finish()
            }
        }
    }

    private fun onLoanRequestClick(fragment: LoanRequestFragment, viewBinding: FragmentLoanRequestBinding, v: View) {
        val isLocationPermissionGranted =
            PermissionUtils.hasPermissions(activity, PermissionUtils.LOCATION_PERMISSIONS)

        val isSmsPermissionGranted =
            PermissionUtils.hasPermissions(activity, PermissionUtils.SMS_CONTACT_PERMISSION)

        // Once set, this stays true for the fragment's life and is reported even when validation
        // fails.
        if (!moveToLoanDetails) {
            moveToLoanDetails = true
        }


        if (validateLoanReq()) {
            isClickedOnLoanRequest = true;
            // Order matters: SMS/contact permission is asked first, then location, and only with
            // both granted is the location service itself requested. The boolean picks which
            // dialog to show.
            if (!isSmsPermissionGranted) {
                showDialogSmsContactPermission(false)
            } else if (!isLocationPermissionGranted) {
                showDialogSmsContactPermission(true)
            } else {
                requestEnableLocation()
            }
            // The opt-in is counted only when the checkbox is both visible and checked. Every
            // other case logs "false", and only that branch logs Request_Loan.
            if (viewBinding.s.isChecked && viewBinding.s.visibility == View.VISIBLE) {
                activity?.let { AnalyticsTracker2.getInstance(it)
                    .trackEvent(
                        "login_signup_screen_opened",
                        "Credit_Accelerator_Visible_and_Opted_In",
                        "true"
                    ) };
            } else {
                activity?.let { AnalyticsTracker2.getInstance(it).trackEvent("Request_Loan") };
                activity?.let{ AnalyticsTracker2.getInstance(it)
                    .trackEvent(
                        "login_signup_screen_opened",
                        "Credit_Accelerator_Visible_and_Opted_In",
                        "false"
                    )
                }
            }
        }

        // This event is sent on every click, valid or not, with the flags as they stand at this
        // moment.
        val properties = mapOf(
            "isSmsPermissionGranted" to isSmsPermissionGranted,
            "isLocationPermissionGranted" to isLocationPermissionGranted,
            "moveToLoanDetailsScreen" to moveToLoanDetails,
            "isAmountSelected" to isAmountSelected,
            "isTenureSelected" to isTenureSelected,
            "isLoanRequestButtonClicked" to isClickedOnLoanRequest,
        )
        fragment.disbursementAnalyticsUseCase.eventTracker.track(
            LoanButtonClickedEvent("LoanButtonClicked", properties)
        )
    }

    private fun onDeductionsClick(fragment: LoanRequestFragment, v: View) {
        val installments = repaymentScheduleData?.repaymentSchedule?.emis?.installments

        // The rewards event fires only while a promo code is applied. The deductions event below
        // fires whenever the dialog opens.
        if(promoCodeApplied){
            rewardsAnalyticsUseCase.trackEvent(
                "Clicked on Deductions",
                analyticsProfessionType.getProfessionType()
            )
        }
        // With no schedule or an empty total, the click does nothing.
        if (repaymentScheduleData?.repaymentSchedule?.total?.isNotEmpty() == true) {
            activity?.let { activity ->
                activity.supportFragmentManager?.let {
                    disbursementAnalyticsUseCase.trackDeductionsViewed(analyticsProfessionType.getProfessionType())
                    // The dialog gets resetPromoCouponState so it can clear the coupon from its
                    // own UI. Null insurance config makes both feature flags false.
                    LoanDetailsDialog().newInstance(
                        true,
                        installments,
                        repaymentScheduleData?.repaymentSchedule?.total,
                        repaymentScheduleData?.repaymentSchedule?.totalDeduction,
                        repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.premium,
                        repaymentScheduleData?.repaymentSchedule?.fees?.amount,
                        repaymentScheduleData?.repaymentSchedule?.fees?.tax,
                        repaymentScheduleData?.repaymentSchedule?.fees?.autoPayCharge,
                        loanData,
                        currentTabSelected,
                        repaymentScheduleData?.repaymentSchedule?.discount?.totalDiscountAmount,
                        repaymentScheduleData?.repaymentSchedule?.discount?.discountMessage,
                        promoCodeApplied,
                        couponUpFrontFee,
                        couponTotalFeeDeducted,
                        fragment::resetPromoCouponState,
                        discountedGST,
                        fragment.insuranceViewModel.insuranceFlowType == InsuranceFlowType.Default && fragment.insuranceViewModel.baseConfig?.displayInfoIconInOldFlow == true,
                        fragment.insuranceViewModel.riskBasedInsuranceConfig?.data?.insuranceFeatureEnabled == true,
                        repaymentScheduleData?.repaymentSchedule?.fees?.otherDeductions
                    ).show(it, "LoanRequestFragment")
                }
            }
        }
    }

    private fun onMcoinDetailsClick(fragment: LoanRequestFragment, v: View) {
        activity?.let { activity ->
            activity.supportFragmentManager
                ?.let {
                    // The mCoin dialog opens only when total, discount and new balance are all
                    // present and the discount is not exactly "0". A value such as "0.00" still
                    // opens it.
                    repaymentScheduleData?.repaymentSchedule?.totalMcoins?.let { totalMcoinsEarned ->
                        repaymentScheduleData?.repaymentSchedule?.mcoinDiscount?.let { mCoinsDiscount ->
                            repaymentScheduleData?.repaymentSchedule?.newMcoinBalance?.let { newMCoinBalance ->
                                if (!repaymentScheduleData?.repaymentSchedule?.mcoinDiscount
                                        .equals("0", false)
                                ) {
                                    val professionType = analyticsProfessionType.getProfessionType()
                                    val properties = mapOf("Profession Type" to professionType.label)
                                    val providers = DisbursementEvents.defaultProviders
                                    disbursementAnalyticsUseCase.eventTracker.track(
                                        McoinDetailsViewedEvent(providers, properties, "mCoin Details Viewed")
                                    )
                                    McoinDetailsDialog().newInstance(
                                        totalMcoinsEarned,
                                        mCoinsDiscount,
                                        newMCoinBalance,
                                    ).show(
                                        it,
                                        "LoanRequestFragment"
                                    )
                                }

                            }
                        }
                    }
                }
        }
    }

}
