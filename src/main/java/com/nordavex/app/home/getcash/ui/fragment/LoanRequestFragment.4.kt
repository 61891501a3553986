package com.nordavex.app.home.getcash.ui.fragment

import android.view.View
import android.widget.CompoundButton
import androidx.appcompat.content.res.AppCompatResources
import com.nordavex.app.R
import com.nordavex.app.analytics.bankaddition.BankAdditionAnalytics
import com.nordavex.app.analytics.disbursement.DisbursementAnalyticsEvent
import com.nordavex.app.analytics.disbursement.DisbursementEvents
import com.nordavex.app.analytics.quickPayments.QuickPaymentsEvents
import com.nordavex.app.core.utils.collectItem
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.home.getcash.ui.dialog.BankSelectionDialog
import com.nordavex.app.home.getcash.ui.dialog.LoanDetailsDialog
import com.nordavex.app.home.getcash.ui.fragment.dialog.ApprovedProfileDialog
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import com.nordavex.core.network.dto.reversePennyDrop.network.BankAccount
import com.nordavex.preference.usecase.EmailVerificationUseCase
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoanRequestFragment : BaseFragment2() {
    /**
     * Read when the breakup dialog opens; clicking before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loanData : LoanData
    private var bankWalletData : List<BankAccount>? = null
    private var repaymentScheduleData: RepaymentDetailResponse? = null
    private var bankId: String? = null
    private var isUserFtb: Boolean? = null
    private var couponDisbursementAmount: String? = null
    private var financialCouponDisbursementAmount: String? = null
    /**
     * Passed to the breakup dialog, so it must be set before that click as well.
     */
    lateinit var currentTabSelected : String
    private lateinit var binding: FragmentLoanRequestBinding
    /**
     * Chooses between coupon amounts and schedule amounts whenever the accelerator toggle changes.
     */
    private var promoCodeApplied: Boolean = false

    @Inject
    lateinit var bankAdditionAnalytics: BankAdditionAnalytics

    @Inject
    lateinit var isUserEmailVerified: EmailVerificationUseCase
    /**
     * False means the quick payment benefits are collapsed, which is the starting state.
     */
    private var isBenefitsQuickPayment: Boolean = false

    /**
     * These handlers take the fragment explicitly and reach its private state through it.
     */
    companion object {
        private fun onCareerAcceleratorToggled(
            fragment: LoanRequestFragment,
            binding: FragmentLoanRequestBinding,
            view: CompoundButton,
            isChecked: Boolean
        ) {
            val disbursementAnalyticsUseCase = fragment.disbursementAnalyticsUseCase
            val professionType = fragment.analyticsProfessionType.professionType()
            // Analytics expects the literal "Yes" or "No" rather than a boolean.
            val careerAcceleratorOptStatus = if (isChecked) "Yes" else "No"
            val properties = mapOf(
                "Profession Type" to professionType.label,
                "Career Accelerator opt status" to careerAcceleratorOptStatus
            )
            disbursementAnalyticsUseCase.analyticsManager.track(
                DisbursementEvents.CareerAcceleratorOptStatusChanged(
                    DisbursementEvents.providers,
                    properties,
                    "Career Accelerator Opt Status Changed"
                )
            )
            when (isChecked) {
                true -> {
                    // Once a promo code is applied, the coupon-adjusted amounts replace the
                    // schedule amounts in both branches.
                    if (fragment.promoCodeApplied.not()) {
                        binding.p0.text =
                            String.format(
                                fragment.getString(R.string.rupees),
                                "${fragment.repaymentScheduleData?.repaymentSchedule?.financialAccelerator?.disbursedAmountWithFA}"
                            )
                    } else {
                        binding.p0.text =
                            String.format(
                                fragment.getString(R.string.rupees),
                                fragment.financialCouponDisbursementAmount
                            )

                    }
                    // Opting in shows the accelerator charge; opting out resets the same field to
                    // the zero-rupee string.
                    binding.l0.text =
                        String.format(
                            fragment.getString(R.string.rupees),
                            "${fragment.repaymentScheduleData?.repaymentSchedule?.financialAccelerator?.charge}"
                        )
                }

                false -> {
                    if (fragment.promoCodeApplied.not()) {
                        // This branch writes through fragment.binding, while the opted-in branch
                        // writes through the binding parameter.
                        fragment.binding.p0.text =
                            String.format(
                                fragment.getString(R.string.rupees),
                                "${fragment.repaymentScheduleData?.repaymentSchedule?.disburmentAmount}"
                            )
                    } else {
                        fragment.binding.p0.text =
                            String.format(
                                fragment.getString(R.string.rupees),
                                fragment.couponDisbursementAmount
                            )
                    }
                    fragment.binding.l0.text = fragment.getString(R.string.rupees_0)
                }
            }

            // The view model keeps the choice for later steps; the labels above only reflect it.
            fragment.disbursementViewModel.careerAcceleratorOptedIn = isChecked

        }
        private fun onBankAccountClick(fragment: LoanRequestFragment, view: View) {
            // Only a list that is present and empty leads to adding an account; a null list takes
            // the selection branch and is handed to the dialog as null.
            if(fragment.bankWalletData?.isEmpty() == true){
                fragment.bankAdditionAnalytics.trackAddAccount(
                    professionType = fragment.analyticsProfessionType.professionType(),
                    ftbStatus = fragment.getFtbStatus(fragment.isUserFtb),
                    eventType = DisbursementAnalyticsEvent.V1,
                    fragment.isUserEmailVerified.isVerified()
                )
                fragment.addNewBankAccount()
            }else
            {
                // With no activity attached, neither the selection event is tracked nor the dialog
                // shown.
                fragment.activity?.supportFragmentManager?.let { supportFragmentManager ->
                    fragment.bankAdditionAnalytics.trackAccountSelection(
                        professionType = fragment.analyticsProfessionType.professionType(),
                        ftbStatus = fragment.getFtbStatus(fragment.isUserFtb),
                        eventType = DisbursementAnalyticsEvent.V1
                    )
                    BankSelectionDialog().newInstance(
                        bankId = fragment.bankId,
                        bankWalletData = fragment.bankWalletData,
                        bankSelectionHandler = BankSelectionHandler(fragment)
                    ).apply { show(supportFragmentManager, LoanRequestFragment::class.java.simpleName) }

                }
            }
        }
        private fun onBreakupClick(fragment: LoanRequestFragment, view: View) {
            // The breakup event is tracked and the dialog considered only when at least one
            // installment exists.
            if (!fragment.repaymentScheduleData?.repaymentSchedule?.emis?.installments.isNullOrEmpty()) {
                fragment.disbursementAnalyticsUseCase.trackBreakupOpened(fragment.analyticsProfessionType.professionType())
                // The event above is already tracked, so a detached fragment records an open
                // without showing the dialog.
                fragment.activity?.supportFragmentManager?.let { supportFragmentManager ->
                    LoanDetailsDialog().newInstance(false,
                        installments = fragment.repaymentScheduleData?.repaymentSchedule?.emis?.installments,
                        total = fragment.repaymentScheduleData?.repaymentSchedule?.total,
                        totalDeduction = fragment.repaymentScheduleData?.repaymentSchedule?.totalDeduction,
                        insurance = fragment.repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.premium,
                        amount = fragment.repaymentScheduleData?.repaymentSchedule?.fees?.amount,
                        tax = fragment.repaymentScheduleData?.repaymentSchedule?.fees?.tax,
                        autoPayCharge = fragment.repaymentScheduleData?.repaymentSchedule?.fees?.autoPayCharge,
                        loanData = fragment.loanData, tabSelected = fragment.currentTabSelected,
                        payableAmount = fragment.repaymentScheduleData?.repaymentSchedule?.totalDiscountedPayableAmount,
                        discountMessageAtBreakup = fragment.repaymentScheduleData?.repaymentSchedule?.discountMessageAtBreakup,
                        promoCodeApplied = fragment.promoCodeApplied,
                        "0", "0", { }, "0",
                        otherDeductions = fragment.repaymentScheduleData?.repaymentSchedule?.fees?.otherDeductions)
                        .apply { show(supportFragmentManager, LoanRequestFragment::class.java.simpleName) }
                }
            }
        }
        private fun onFinancialAcceleratorClick(fragment: LoanRequestFragment, view: View) {
            fragment.openFinancialAcceleratorFlow()
        }
        private fun onQuickPaymentsKnowMoreClick(fragment: LoanRequestFragment, view: View) {
            val quickPaymentsAnalyticsUseCase = fragment.quickPaymentsAnalyticsUseCase
            val professionType = fragment.analyticsProfessionType.professionType()
            val properties = mapOf("Profession Type" to professionType.label)
            quickPaymentsAnalyticsUseCase.analyticsManager.track(
                QuickPaymentsEvents.QuickPaymentsEvent(
                    QuickPaymentsEvents.providers,
                    properties,
                    "Know More Clicked"
                )
            )
            val userProfileApprovedData = fragment.getCashViewModel.userProfileApprovedData
            // This dialog uses the child manager, so it is tied to this fragment, unlike the
            // activity-level dialogs above.
            ApprovedProfileDialog(userProfileApprovedData).show(fragment.childFragmentManager, fragment.tag)
        }

        private fun onQuickPaymentsToggleClick(fragment: LoanRequestFragment, binding: FragmentLoanRequestBinding, view: View) {
            // The flag holds the current state, so the tracked label names the state being
            // entered, and it flips only after the arrow and visibility change.
            if (fragment.isBenefitsQuickPayment.not()) {
                fragment.quickPaymentsAnalyticsUseCase.trackToggle(fragment.analyticsProfessionType.professionType(), "Expanded")
                binding.M.setImageDrawable(
                    AppCompatResources.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_arrow_up
                    )
                )
                binding.V.visibility = View.VISIBLE
                fragment.isBenefitsQuickPayment = true
            } else {
                fragment.quickPaymentsAnalyticsUseCase.trackToggle(fragment.analyticsProfessionType.professionType(), "Collapsed")
                binding.M.setImageDrawable(
                    AppCompatResources.getDrawable(
                        fragment.requireContext(),
                        R.drawable.ic_arrow_down
                    )
                )
                binding.V.visibility = View.GONE
                fragment.isBenefitsQuickPayment = false
            }
        }
    }

    private fun collectAuthUiState() {
        collectItem(authViewModel.authEvents) { authVerificationEvent ->
            checkNotNull(authVerificationEvent) { return@collectItem }
            handleAuthVerificationEvents(authVerificationEvent)
        }

        // True shows the loading popup and false dismisses it, so every show needs a matching
        // false emission.
        collectItem(authViewModel.loadingState) { showLoader ->
            when (showLoader) {
                true -> loadingPopupShow()
                false -> loadingPopupDismiss()
            }

        }
    }
}
