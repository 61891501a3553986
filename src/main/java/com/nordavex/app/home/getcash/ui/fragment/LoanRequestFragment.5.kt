package com.nordavex.app.home.getcash.ui.fragment

import android.graphics.PorterDuff
import android.view.View
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.R.color as ColorRes
import com.nordavex.app.analytics.disbursement.DisbursementAnalytics
import com.nordavex.app.core.utils.FlowUtils
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.dialogs.DialogHelper
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.home.getcash.helper.CashTab
import com.nordavex.app.home.getcash.ui.dialog.AlternateNumberDialog
import com.nordavex.app.utils.AppConfigProvider
import com.nordavex.app.utils.AppUtils
import com.nordavex.core.network.dto.disbursement.response.DisbursementProductData
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import com.nordavex.core.network.dto.reversePennyDrop.network.BankAccount

class LoanRequestFragment : BaseFragment2() {

    companion object {
        private const val STRING_ZERO = "0"
    }

    internal lateinit var binding: FragmentLoanRequestBinding
    internal lateinit var loanData: LoanData
    lateinit var disbursementAnalyticsUseCase: DisbursementAnalytics

    /**
     * Set true only by a successful schedule response and reset on any schedule API error. The
     * bank-list collector reads it to decide whether to enable the request button.
     */
    private var repaymentScheduleGenerated: Boolean = false
    private var repaymentScheduleData: RepaymentDetailResponse? = null
    private var bankWalletData: List<BankAccount>? = null
    internal var disburseProductData: DisbursementProductData? = null
    private var isQuickPaymentDone: Boolean = false

    private var couponDisbursementAmount: String? = null
    private var financialCouponDisbursementAmount: String? = null
    private var discountedGST: String? = null
    private var couponUpFrontFee: String? = null
    private var couponTotalFeeDeducted: String? = null

    private var isAutoMandateEnable: Boolean? = null
    private var isAutoPayMandateMandatory: Boolean? = null

    internal var isUserFtb: Boolean? = null
    internal lateinit var currentTabSelected: String
    private var financialAcceleratorEnabled: Boolean = false

    private var isCouponEnableFromBackend = false

    /**
     * Registers every collector against viewLifecycleOwner, so this must run only while a view
     * exists.
     */
    private fun collectUiStates() {
        FlowUtils.collectFlow(this, getCashViewModel.couponApiError, viewLifecycleOwner) {
            it.message?.let { message ->
                rewardsAnalyticsUseCase.logEvent(
                    analyticsProfessionType.getProfessionType(),
                    "Coupon Code Applied",
                    "Failed",
                    message,
                )
            }
            when (it.code) {
                // A 400 is treated as a rejected coupon and shown inline at the coupon field.
                // Other codes go through the general API error display.
                400 -> {
                    setFailureCouponFieldUi(it.message)
                }

                else -> {
                    AppUtils.showApiError(this, it.code, it.message)

                }
            }
        }

        FlowUtils.collectFlow(this, getCashViewModel.isLoading, viewLifecycleOwner) {
            if (it)
                loadingPopupShow()
            else
                loadingPopupDismiss()
        }

        FlowUtils.collectFlow(this, getCashViewModel.applyCouponData, viewLifecycleOwner) {
            it.data?.appliedCouponMessage?.let { message ->
                rewardsAnalyticsUseCase.logEvent(
                    analyticsProfessionType.getProfessionType(),
                    "Coupon Code Applied",
                    "Success",
                    message,
                )
            }
            it.data?.newRepaymentSchedule?.fees?.tax?.also { tax -> discountedGST = tax }
            discountedGST = it.data?.newRepaymentSchedule?.fees?.tax
            it.data?.newRepaymentSchedule?.fees?.total?.also { upfrontFeeDeducted ->
                couponUpFrontFee = upfrontFeeDeducted
            }
            it.data?.newTotalDeduction?.also { totalFeeDeduction ->
                couponTotalFeeDeducted = totalFeeDeduction
            }
            // Empty discounted amounts do not overwrite a previously stored coupon amount.
            it.data?.discountedDisbursementAmount?.also { discountedAmount ->
                if (discountedAmount.isNotEmpty()) {
                    couponDisbursementAmount = discountedAmount
                }
            }
            it.data?.discountedFaDisbursementAmount?.also { discountedFaAmount ->
                if (discountedFaAmount.isNotEmpty()) {
                    financialCouponDisbursementAmount = discountedFaAmount
                }
            }
            // The field shows the accelerator-discounted amount only when the accelerator is
            // enabled and fadCb is checked. Otherwise it shows the plain discounted amount.
            if (financialAcceleratorEnabled.not()) {
                it.data?.discountedDisbursementAmount?.also { discountedAmount ->
                    binding.amountEt.setText(discountedAmount)
                }
            } else {
                if (binding.fadCb.isChecked) {
                    it.data?.discountedFaDisbursementAmount?.also { discountedFaAmount ->
                        binding.amountEt.setText(discountedFaAmount)
                    }
                } else {
                    it.data?.discountedDisbursementAmount?.also { discountedAmount ->
                        binding.amountEt.setText(discountedAmount)
                    }
                }
            }
            setCouponFieldUi(it.data?.appliedCouponMessage)
            setCouponUpdatedDetails(it.data?.newTotalDeduction)
        }

        FlowUtils.collectFlow(this, getCashViewModel.apiError, viewLifecycleOwner) {
            // Clearing this flag stops a later bank-list result from re-enabling the request
            // button after a failed schedule call.
            repaymentScheduleGenerated = false
            enableRequestButton(false)

            it.code?.apply {
                // A generic error is shown only when errorCode is present and the HTTP code is
                // 401, 403 or 5xx. The "product not found" message gets the tenure dialog instead.
                // Any other error only resets the button state.
                if (it.errorCode != null && (this == 403 || this == 401 || this in 500..599)) {
                    it.message?.let { message -> AppUtils.showApiError(this@LoanRequestFragment, this, message) }
                } else if (it.message.equals(
                        getString(AppResources.product_with_amount_and_tenure_not_found),
                        false
                    )
                ) {
                    binding.llDiscountOnQuickPayment.visibility = View.GONE
                    val errorsList = it.errorsList
                    if (errorsList != null && errorsList.isNotEmpty()) {
                        // Only the first error entry is used, and the dialog opens only if its
                        // value is non-null.
                        errorsList[0]?.let { errorData ->
                            errorData.value?.let { data ->
                                val dialog = AlternateNumberDialog.newInstance(
                                    dialogTitle = "",
                                    isFromErrorResponse = false,
                                    tabToSend = "",
                                    validityErrorAmount = data,
                                    currentTab = "tenureBlock"
                                )
                                dialog.show(
                                    childFragmentManager, SilentAlternateNumberListener()
                                )
                            }
                        }
                    } else {
                        DialogHelper.show(requireActivity(), it.message, "Oops!")
                    }
                }
            }
        }

        FlowUtils.collectFlow(this, getCashViewModel.isLoading, viewLifecycleOwner) {
            if (it)
                loadingPopupShow()
            else
                loadingPopupDismiss()
        }

        FlowUtils.collectFlow(this, getCashViewModel.getProductList, viewLifecycleOwner) {
            val data = it.data
            if (data != null) {
                isQuickPaymentDone = data.isQuickPaymentCompleted
                disburseProductData = data
                if (disburseProductData != null) {
                    // Product data is stored before the insurance fetch starts.
                    setProductData(disburseProductData)
                }
                disbursementViewModel.fetchRiskBasedInsuranceData()
            }
        }

        FlowUtils.collectFlow(
            this,
            getCashViewModel.getRepaymentDetails,
            viewLifecycleOwner,
        ) {
            val data = it.data
            if (data != null) {
                val quickPayEnabled =
                    getCashViewModel.userProfileApprovedData.data?.productVariant?.productTypes?.get(
                        0
                    )?.contains(CashTab.QUICK_PAYMENTS.value)
                // This gives "true", "false" or "null". It is "null" when any link in the chain is
                // missing. Only the first productTypes entry is checked.
                val isQuickPayEnableFromBackend = quickPayEnabled.toString()
                val quickPayVersion =
                    getCashViewModel.userProfileApprovedData.data?.qpVersion ?: "v1"
                repaymentScheduleData = data
                repaymentScheduleGenerated = true
                context?.also { currentContext ->
                    val color = ContextCompat.getColor(currentContext, ColorRes.bullet_color_selected)
                    binding.step1CheckView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                    val totalMcoins = repaymentScheduleData?.repaymentSchedule?.totalMcoins
                    val discountedMcoins = repaymentScheduleData?.repaymentSchedule?.mcoinDiscount
                    val finalMcoins = repaymentScheduleData?.repaymentSchedule?.newMcoinBalance
                    // This is a plain string comparison, so only the exact text "0" counts as no
                    // discount. A value like "0.00" still marks the mcoin step.
                    if (totalMcoins != null && discountedMcoins != null && finalMcoins != null &&
                        discountedMcoins != STRING_ZERO
                    ) {
                        binding.mcoinCheckView.setColorFilter(
                            color,
                            PorterDuff.Mode.SRC_IN
                        )
                    }
                    binding.bankVerificationCheckView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
                }
                binding.clDisbursalDetails.visibility = View.VISIBLE
                // The request button needs both a generated schedule and at least one verified
                // bank account. A null bank list (not yet received) does not block enabling here.
                // An empty one does.
                if (bankWalletData?.isEmpty() == true) {
                    enableRequestButton(false)
                } else {
                    // currentTabSelected is lateinit, so it must be set before a schedule arrives.
                    // Otherwise reading it throws UninitializedPropertyAccessException.
                    if (currentTabSelected == CashTab.QUICK_PAYMENTS.value) {
                        binding.llDiscountOnQuickPayment.visibility = View.VISIBLE
                        data.repaymentSchedule?.discountMessage?.let { message ->
                            binding.discountDetailsTv.text = message
                        }
                        Glide.with(requireContext()).asGif()
                            .load(requireContext().getString(AppResources.best_offer_gif))
                            .into(binding.discountAnimationImageView)
                    }
                    enableRequestButton(true)
                }
                setCouponRequiredData(data.repaymentSchedule)
                setDisbursalDetails(data.repaymentSchedule)
                setFinancialAcceleratorData(data.repaymentSchedule?.financialAccelerator)
                data.repaymentSchedule?.couponFlag?.let { couponFlag ->
                    isCouponEnableFromBackend = couponFlag
                }

                handleRiskBasedInsuranceFlow()
                // Analytics are logged only when both loanData.type and loanData.amount are
                // non-null.
                loanData.type?.also { type ->
                    loanData.amount?.also { amount ->
                        disbursementAnalyticsUseCase.logLoanRequestDetails(
                            professionType = analyticsProfessionType.getProfessionType(),
                            productType = if (type == CashTab.QUICK_PAYMENTS.value) getString(
                                AppResources.quick_pay
                            ) else type,
                            emiEnabled = if (AppConfigProvider.getInstance().config.getString("is_emi_enabled") == "1") "Yes" else "No",
                            emiProductsVersion = AppConfigProvider.getInstance().config.getString("emi_products_version"),
                            quickPayVersion =
                            if (type == CashTab.QUICK_PAYMENTS.value) quickPayVersion
                            else "",
                            quickPayEnabled = if (type == CashTab.QUICK_PAYMENTS.value) isQuickPayEnableFromBackend else "",
                            amount = amount,
                            tenure = loanData.tenure.toString(),
                            mCoinAvailable = (
                                if (loanData.type.equals(CashTab.ONE_PAYMENT.value, false))
                                    data.repaymentSchedule?.newMcoinBalance
                                else "0"
                                ).toString(),
                            financialAccelerator = if (data.repaymentSchedule?.financialAccelerator?.subscribed == true) "Yes"
                            else "No",
                            isAutopaySelected = if (binding.fadCb.isChecked) "Yes" else "No",
                            autoPayRegistrationFee = getAutoPaySetupCharge(),
                            autoPayRmcCharge = getAutoPayMaintenanceCharge()
                        )
                    }
                }

            }
        }

        FlowUtils.collectFlow(this, getCashViewModel.autoPayEligibilityResponse, viewLifecycleOwner) {
            // A null response leaves both flags null. That means "unknown", which is distinct from
            // false.
            isAutoMandateEnable = it.data?.isMandateEligible
            isAutoPayMandateMandatory = it.data?.isMandateMandatory
        }

        FlowUtils.collectFlow(this, disbursementViewModel.userFtbDetails, viewLifecycleOwner) {
            // A missing isFTB keeps the previous value of isUserFtb.
            it.data?.isFTB?.also { isFTB ->
                isUserFtb = isFTB
            }
        }

        FlowUtils.collectFlow(this, selectBankOptionViewModel.bankListResponse, viewLifecycleOwner) {
            val data = it.data
            if (data != null) {
                // Only accounts whose status equals the verified string count. A null dataSet
                // leaves bankWalletData null.
                bankWalletData = data.dataSet?.filter { bank -> bank.bankStatus == getString(AppResources.verified) }
                if (bankWalletData?.isEmpty() == true)
                    enableRequestButton(false)
                else {
                    // Non-empty here, so the button follows repaymentScheduleGenerated. A null
                    // list leaves the button as it was.
                    if (bankWalletData?.isNullOrEmpty() == false) {
                        if (repaymentScheduleGenerated) {
                            enableRequestButton(true)
                        } else {
                            enableRequestButton(false)
                        }
                    }
                }
                setBankDetails()
            }
        }
    }

}
