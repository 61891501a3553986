/*
 * Holds the state a loan request screen renders: credit limits, product and tenure choices, the
 * repayment schedule, coupon, insurance, bank selection and button labels. Nearly every field is
 * an immutable constructor value with a default, so an empty instance can be built before any data
 * arrives, and updates normally go through copy(). The two credit limit fields are the exception:
 * they are private vars changed in place through setters. couponText and CTAText are not stored;
 * they are worked out from other fields each time they are read.
 */
package com.nordavex.app.disbursement.presentation.screen.loanrequest

import androidx.annotation.Keep
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.disbursement.presentation.components.EligibleProductUIState
import com.nordavex.app.disbursement.presentation.screen.loanrequest.bottomsheet.LoanDetailItemUIState
import com.nordavex.app.disbursement.presentation.screen.loanrequest.bottomsheet.RepaymentDetailItemUIState
import com.nordavex.app.subscription.bottomsheet.subscription.SubscriptionBottomSheetData
import com.nordavex.core.ui.components.radiobuttons.BankRadioButtonUIState
import com.nordavex.core.ui.components.radiobuttons.SanctionedLoanRadioButtonUIState
import com.nordavex.core.ui.components.radiobuttons.TenureRadioButtonUIState
import com.nordavex.core.ui.components.tab.TabUIState
import com.nordavex.core.ui.components.textfield.CouponTextFieldUIState
import com.nordavex.core.ui.components.textfield.UiText

/**
 * Defaults give every field a value; the three CTA texts start as string resources, so CTAText has
 * a label before any data loads.
 */
@Keep
data class LoanRequestUIState(
    val scrollItemIndex: Int? = null,
    private var totalCreditLimit: String = "",
    private var availableCreditLimit: String = "",
    val tabs: List<TabUIState> = emptyList(),
    val emiProducts: List<ProductUIState> = emptyList(),
    val qpProducts: List<ProductUIState> = emptyList(),
    val eligibleProducts: List<EligibleProductUIState> = emptyList(),
    val informativeProduct: LoanRequestUIState.InformativeProductUIState? = null,
    val eligibleTenures: List<TenureRadioButtonUIState> = emptyList(),
    val repaymentSchedule: RepaymentSchedule = RepaymentSchedule(),
    val coupon: CouponTextFieldUIState = CouponTextFieldUIState(),
    val couponSuccessLabel: UiText? = null,
    val screenState: LoanRequestScreenState = LoanRequestScreenState.Initial,
    val defaultInsuranceSelected: Boolean = true,
    val isInsuranceSelected: Boolean? = null,
    val isInsuranceEnabled: Boolean? = null,
    val userLocation: String = "0,0",
    val selectedBank: BankRadioButtonUIState? = null,
    val loanId: String? = null,
    val subscriptionBottomSheetData: SubscriptionBottomSheetData = SubscriptionBottomSheetData(),
    val addBankCTAText: UiText? = UiText.StringResource(AppResources.add_bank_cta),
    val getCashWithInsuranceCTAText: UiText? = UiText.StringResource(AppResources.get_cash_and_insurance),
    val getCashCTAText: UiText? = UiText.StringResource(AppResources.get_cash_camel_case),
    val sanctionedLoans: List<SanctionedLoanRadioButtonUIState> = emptyList(),
    val insuranceCard: InsuranceCard? = null,
    val isViewOffersEnabled: Boolean = false,
) {

    // The credit limits are constructor parameters, so copy(), equals and hashCode include them,
    // yet the setters change this instance directly rather than making a new one.
    fun getTotalCreditLimit(): String {
        return totalCreditLimit
    }

    fun getAvailableCreditLimit(): String {
        return availableCreditLimit
    }

    // Changes the existing instance in place; any holder of this same object sees the new value.
    fun setTotalCreditLimit(limit: String) {
        this.totalCreditLimit = limit
    }

    fun setAvailableCreditLimit(limit: String) {
        this.availableCreditLimit = limit
    }

    // The same shape is used for both emiProducts and qpProducts; each amount carries its own list
    // of tenure options.
    @Keep
    data class ProductUIState(
        val amount: String,
        val repaymentType: String,
        val tenure: List<TenureUIState>
    )

    // productVariantId ties one tenure option to a specific product variant, while tenure is the
    // numeric length.
    @Keep
    data class TenureUIState(
        val displayName: String,
        val tenure: Int,
        val emiName: String? = null,
        val productVariantId: String,
        val nudgeText: String? = null
    )

    // Every field is nullable or has a default, so an empty schedule can be shown before the
    // breakdown loads. Amounts are strings, except totalAmountPayable and segmentId, which are
    // Int.
    @Keep
    data class RepaymentSchedule(
        val fee: Fee = Fee(),
        val roi: String? = null,
        val principal: String? = null,
        val totalAmountPayable: Int? = null,
        val amountToBeDisbursed: String? = null,
        val annualInterestRate: String? = null,
        val total: String? = null,
        val interest: String? = null,
        val totalDeduction: String? = null,
        val segmentId: Int? = null,
        val segmentName: String? = null,
        val instalments: List<Instalment> = emptyList(),
        val discountedDetails: DiscountedDetails? = null,
    ) {
        /**
         * otherDeductions is nullable, so null and an empty list are distinct states for callers
         * to handle.
         */
        @Keep
        data class Fee(
            val amount: String? = null,
            val tax: String? = null,
            val total: String? = null,
            val insurance: Insurance = Insurance(),
            val otherDeductions: List<OtherDeductions>? = null,
        ) {
            @Keep
            data class Insurance(
                val gst: String? = null,
                val preference: String? = null,
                val premium: String? = null,
                val total: String? = null,
            )

            @Keep
            data class OtherDeductions(
                val key: String? = null,
                val value: String? = null,
            ) {
                /**
                 * Returns true only when both parts are non-null and non-empty. For example, a key
                 * of "GST" with a value of "" gives false, despite the name.
                 */
                fun isNotNull(): Boolean {
                    return !key.isNullOrEmpty() && !value.isNullOrEmpty()
                }
            }
        }

        @Keep
        data class Instalment(
            val emi: String? = null,
            val dueDate: String? = null,
            val label: String? = null,
        )

        /**
         * Mirrors gst, fee, totalDeduction and amountToBeDisbursed from the schedule, adding
         * discountAmount alongside them.
         */
        @Keep
        data class DiscountedDetails(
            val gst: String? = null,
            val fee: String? = null,
            val totalDeduction: String? = null,
            val amountToBeDisbursed: String? = null,
            val discountAmount: String? = null,
        )
    }

    // The coupon text is masked once it has an error or has been applied.
    val couponText: String
        get() = if (coupon.error == null && couponSuccessLabel == null) {
            // The raw text appears only while both coupon.error and couponSuccessLabel are null.
            // If either one is set, even with an empty coupon, the mask is returned instead.
            coupon.text
        } else {
            "XXXXXX"
        }

    // Groups detail rows, an optional concluding row and repayment rows, with an optional discount
    // message above them.
    @Keep
    data class LoanDetails(
        val discountMessage: UiText? = null,
        val details: List<LoanDetailItemUIState> = emptyList(),
        val detailsConclusion: LoanDetailItemUIState? = null,
        val repaymentDetails: List<RepaymentDetailItemUIState> = emptyList()
    )

    // imageUrl and redirection are plain strings here and are passed on without any checks.
    @Keep
    data class InsuranceCard(
        val title: UiText? = null,
        val subTitle: UiText? = null,
        val ctaText: UiText? = null,
        val imageUrl: String? = null,
        val redirection: String? = null,
    )

    // information is nullable, so callers must tell apart no list and an empty list.
    @Keep
    data class InformativeProductUIState(
        val title: UiText? = null,
        val information: List<LoanRequestUIState.InformativeProductUIState.Information>? = null,
        val ctaText: UiText? = null,
    ) {
        @Keep
        data class Information(
            val iconUrl: String? = null,
            val title: UiText? = null,
            val subTitle: UiText? = null,
        )
    }

    // Checks run in order, so a missing bank always wins. With a bank selected, only
    // isInsuranceSelected == true picks the insurance label; false or null falls to
    // getCashCTAText. Each label can be overridden to null, so the result may be null.
    val CTAText: UiText?
        get() = when {
            selectedBank == null -> addBankCTAText
            isInsuranceSelected == true -> getCashWithInsuranceCTAText
            else -> getCashCTAText
        }
}
