package com.nordavex.app.home.getcash.ui.fragment

import android.text.Spannable
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.R.color as ColorRes
import com.nordavex.app.R.dimen as DimenRes
import com.nordavex.app.analytics.rewards.RewardsAnalyticsUseCase
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.home.getcash.helper.CashTab
import com.nordavex.app.home.getcash.ui.viewmodel.GetCashViewModel
import com.nordavex.app.subscription.model.FinancialAcceleratorConfig
import com.nordavex.app.utils.AppUtils
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import com.nordavex.core.network.dto.disbursement.response.RepaymentSchedule
import com.nordavex.core.network.dto.rewards.ApplyCouponRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanRequestFragment : BaseFragment2() {

    private val getCashViewModel by activityViewModels<GetCashViewModel>()

    lateinit var currentTabSelected: String

    private lateinit var couponRequiredLoanDetails: ApplyCouponRequest

    lateinit var binding: FragmentLoanRequestBinding

    lateinit var loanData: LoanData

    var isUserFtb: Boolean? = null

    var promoCodeApplied: Boolean = false

    private var repaymentScheduleData: RepaymentDetailResponse? = null

    private var isCouponEnableFromBackend: Boolean = false

    private var financialAcceleratorConfigData: FinancialAcceleratorConfig? = null

    private fun setCouponEditTextField() {
        // A null isUserFtb counts as false, so coupons then need the backend flag as well as the
        // profile's couponEnabled.
        var isCouponAllowed =
            getCashViewModel.userProfileApprovedData.data?.couponEnabled == true && (isCouponEnableFromBackend || isUserFtb == true)

        // The quick-pay flag can only narrow an allowed coupon. It replaces the result when
        // present; when it is null, the earlier result stands.
        if (currentTabSelected == CashTab.QUICK_PAYMENTS.value && isCouponAllowed) {
            isCouponAllowed =
                getCashViewModel.userProfileApprovedData.data?.isCouponEnabledForQuickPay
                    ?: isCouponAllowed
        }

        binding.let {
            it.clTapToApplyCoupon.isVisible = isCouponAllowed
            it.cslFPCouponContainer.isVisible = isCouponAllowed
            if (isCouponAllowed) {
                setScrollViewMargin(resources.getDimensionPixelSize(DimenRes.mp_16))
                RewardsAnalyticsUseCase.trackEvent(
                    rewardsAnalyticsUseCase,
                    "Coupon Section Viewed",
                    analyticsProfessionType.typeName()
                )
            } else {
                // Both branches use the same scroll margin; only the hidden case also resets the
                // installment details bottom margin.
                setScrollViewMargin(resources.getDimensionPixelSize(DimenRes.mp_16))
                (it.layoutInstallmentDetails.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin =
                    resources.getDimensionPixelSize(DimenRes.mp_16)
            }
        }
    }

    private fun setCouponFieldUi(message: String?) {
        promoCodeApplied = true
        // The applied code is read from the input field at success time, not from the request that
        // was sent.
        couponRequiredLoanDetails.couponCode = binding.edtCouponCodeField.text.toString()

        binding.let {
            it.cslResultContainer.isVisible = true
            val buttonText = resources.getString(AppResources.remove)
            it.tvCouponButtonText.text = buttonText
            val drawable = context?.let { ctx ->
                ContextCompat.getDrawable(ctx, com.nordavex.app.R.drawable.jp_success_green)
            }
            it.ivCouponButtonIcon.setImageDrawable(drawable)
            message?.let { msg -> it.tvCouponText.text = msg }
            context?.let { ctx ->
                it.tvCouponText.setTextColor(
                    ContextCompat.getColor(
                        ctx,
                        ColorRes.materialGreen
                    )
                )
            }
            // Posting delays the scroll until the queued layout work runs, so the container's
            // bottom reflects the newly shown result row.
            it.nestedScrollView.post { scrollToCouponField(this) }
        }

    }

    /**
     * Nothing is copied when the schedule is null. couponRequiredLoanDetails and loanData are
     * lateinit and must be assigned before a non-null call.
     */
    private fun setCouponRequiredData(repaymentSchedule: RepaymentSchedule?) {
        repaymentSchedule?.let {
            couponRequiredLoanDetails.amount = loanData.amount
            couponRequiredLoanDetails.type = loanData.type
            couponRequiredLoanDetails.tenure = loanData.tenure.toString()
            couponRequiredLoanDetails.totalDeduction = repaymentSchedule.totalDeduction
            couponRequiredLoanDetails.insurance = repaymentSchedule.fees?.insurance?.total
            couponRequiredLoanDetails.upfrontFee = repaymentSchedule.fees?.amount
            couponRequiredLoanDetails.gstInPercentage = repaymentSchedule.fees?.tax
            couponRequiredLoanDetails.disbursementAmount = repaymentSchedule.disburmentAmount
            couponRequiredLoanDetails.interest = repaymentSchedule.interest
            couponRequiredLoanDetails.roi = repaymentSchedule.roi
            couponRequiredLoanDetails.totalAmountPayable =
                repaymentSchedule.totalAmountPayable.toString()
            couponRequiredLoanDetails.totalFee = repaymentSchedule.fees?.total
        }
    }

    private fun setCouponUpdatedDetails(apiProvidedDiscountedDeduction: String?) {
        binding.let {
            // Builds "original discounted" as two rupee-formatted values joined by one space. A
            // missing original or discounted value shows as "0".
            val totalDeductionvalue =
                "${String.format(getString(AppResources.rupees), repaymentScheduleData?.repaymentSchedule?.totalDeduction ?: "0")} ${
                    String.format(
                        getString(AppResources.rupees),
                        apiProvidedDiscountedDeduction ?: "0"
                    )
                }"
            // SPANNABLE buffer type is what lets the text be cast to Spannable below; a plain
            // setText would make that cast fail.
            it.tvTotalDeductionAmount.setText(
                totalDeductionvalue,
                TextView.BufferType.SPANNABLE
            )
            // Strike through the original deduction and colour the discounted one after the second rupee sign
            val spannable: Spannable =
                it.tvTotalDeductionAmount.text as Spannable
            // The strike ends one character before the second rupee sign, which drops the
            // separating space. For "₹500 ₹450" the second sign is at index 5, so indices 0 to 4
            // ("₹500") are struck. Searching from index 2 skips the first sign, so this relies on
            // the rupees format putting its sign at the very start.
            spannable.setSpan(
                StrikethroughSpan(),
                0,
                it.tvTotalDeductionAmount.text.indexOf("\u20B9", 2) - 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val color = context?.let { ctx ->
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        ctx,
                        ColorRes.green_10B981
                    )
                )
            }
            // The colour runs from the second rupee sign to the end, so it covers only the
            // discounted amount.
            spannable.setSpan(
                color,
                it.tvTotalDeductionAmount.text.indexOf("\u20B9", 2),
                it.tvTotalDeductionAmount.text.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun setDisbursalDetails(repaymentSchedule: RepaymentSchedule?) {
        repaymentSchedule?.let {
            val loanDetails = binding
            val insuranceText = repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.premium
            // The premium string is parsed as a number. The insurance title is set only for a
            // positive premium; otherwise the earlier text stays.
            if (insuranceText != null && insuranceText.toDouble() > 0.0) {
                loanDetails.tvMpInsuranceText.text =
                    financialAcceleratorConfigData?.details()?.title()
            }

            loanDetails.tvBalanceAmountText.text =
                String.format(
                    getString(AppResources.rupees),
                    repaymentSchedule.totalAmountPayable.toString()
                )

            // Only the first installment is used. The due-date views are shown here but never
            // hidden, so they stay visible once a due date has appeared.
            repaymentSchedule.emis?.installments?.firstOrNull()?.let { installment ->
                installment.dueDate?.let { dueDate ->
                    loanDetails.tv1stRepaymentDateLabel.isVisible = true
                    loanDetails.tv1stRepaymentDate.isVisible = true
                    loanDetails.tv1stRepaymentDate.text = dueDate
                }
            }

            repaymentSchedule.emis?.installments?.firstOrNull()?.emi?.let { emi ->
                loanDetails.tvNextEmiAmountText.text =
                    String.format(getString(AppResources.rupees), AppUtils.formatAmount(emi))
            }
            loanDetails.tvLoanAmountText.text =
                String.format(getString(AppResources.rupees), repaymentSchedule.disburmentAmount)
            loanDetails.tvTotalDeductionAmount.text =
                String.format(getString(AppResources.rupees), repaymentSchedule.totalDeduction)
            loanDetails.tvMcoins.text =
                resources.getString(
                    AppResources.rupees,
                    repaymentSchedule.newMcoinBalance.toString()
                )
            loanDetails.tvInterestAmountText.text =
                String.format(getString(AppResources.rupees), repaymentSchedule.interest)
            loanDetails.tvInterestValueLabel.isVisible =
                getCashViewModel.userProfileApprovedData.data?.isAnnualInterestRateEnable == true

            // The annual rate is written only when its label is enabled. A null rate shows as
            // empty text.
            if (loanDetails.tvInterestValueLabel.isVisible)
                loanDetails.tvInterestValueLabel.text =
                    repaymentSchedule.annualInterestRate ?: ""

            val discount = repaymentSchedule.mcoinDiscount
            if (discount != null) {
                loanDetails.tvMcoins.isVisible = true
                loanDetails.ivMcoins.isVisible = true
                loanDetails.tvMcoinsLabel.isVisible = true
                loanDetails.separator1.isVisible = true
                // A positive discount is shown with a leading minus and no rupee sign. Zero or a
                // negative value is shown rupee-formatted.
                if (discount.toInt() > 0) {
                    loanDetails.tvMcoins.text = "-" + discount
                } else {
                    loanDetails.tvMcoins.text =
                        String.format(getString(AppResources.rupees), discount)
                }
            } else {
                loanDetails.tvMcoins.isVisible = false
                loanDetails.ivMcoins.isVisible = false
                loanDetails.tvMcoinsLabel.isVisible = false
            }
        }
    }

    companion object {
        private fun scrollToCouponField(fragment: LoanRequestFragment) {
            fragment.binding.let {
                it.nestedScrollView.smoothScrollTo(0, it.cslFPCouponContainer.bottom)
            }
        }
    }
}
