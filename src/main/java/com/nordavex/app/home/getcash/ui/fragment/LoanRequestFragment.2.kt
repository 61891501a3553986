package com.nordavex.app.home.getcash.ui.fragment

import android.Manifest
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import com.nordavex.app.R
import com.nordavex.app.analytics.disbursement.DisbursementAnalytics
import com.nordavex.app.analytics.disbursement.DisbursementEvents
import com.nordavex.app.databinding.FragmentLoanRequestBinding
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.dialogs.InfoDialog
import com.nordavex.app.home.getcash.helper.CashTab
import com.nordavex.app.permission.PermissionCallback
import com.nordavex.app.subscription.model.FinancialAcceleratorConfig
import com.nordavex.app.utils.AppConfigProvider
import com.nordavex.app.utils.AppUtils
import com.nordavex.core.network.dto.disbursement.request.RepaymentLoanRequest
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import com.nordavex.core.network.dto.rewards.ApplyCouponRequest
import com.nordavex.core.util.mapToInt
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class LoanRequestFragment : BaseFragment2() {
    private lateinit var couponRequiredLoanDetails: ApplyCouponRequest

    @Inject
    lateinit var disbursementAnalyticsUseCase: DisbursementAnalytics

    private var financialAcceleratorConfigData: FinancialAcceleratorConfig? = null
    lateinit var loanData: LoanData
    private var initTabSelection = false
    private var promoCodeApplied = false

    lateinit var binding: FragmentLoanRequestBinding

    private var repaymentScheduleData: RepaymentDetailResponse? = null
    lateinit var currentTabSelected: String
    private var bankName: String? = null
    var productVariantId: String? = null
    var isUserFtb: Boolean? = null

    private fun onInsuranceDetailsClick(view: View) {
        navigateToInsuranceDetailsActivity()
    }

    private fun onInsuranceCardClick(view: View) {
        loanData.isInsuranceSelected = binding.layoutInsuranceCard.cbInsurance.isChecked.mapToInt()
        val buttonText = if (binding.layoutInsuranceCard.cbInsurance.isChecked) {
            // With no config loaded, the button text becomes null in both states.
            financialAcceleratorConfigData?.details?.checkedText
        } else {
            buttonDefaultText()
        }
        binding.btnSubmit.text = buttonText
        // The info icon follows the checkbox, and the max-eligible click handler reports this
        // visibility as the insurance-info value.
        binding.layoutInsuranceCard.ivInsuranceInfo.isVisible = binding.layoutInsuranceCard.cbInsurance.isChecked
        logInsuranceOptStatusChangedEvent()
        // Every toggle triggers a fresh disbursal-details request.
        callDisbursalDetailsAPI()
    }

    private fun buttonDefaultText(): String? {
        return financialAcceleratorConfigData?.details?.uncheckedText
    }

    /**
     * currentTabSelected is lateinit, so a tab must already have been selected before this runs.
     */
    private fun callApi(insuranceOption: Int) {
        var versionText = ""
        // The version string comes from the profile field that matches the selected tab. Any other
        // tab value leaves it empty.
        if (currentTabSelected == CashTab.EMI.value) {
            versionText =
                getCashViewModel.userProfileApprovedData.data?.EMIVersion.orEmpty()
        } else if (currentTabSelected == CashTab.ONE_PAYMENT.value) {
            versionText =
                getCashViewModel.userProfileApprovedData.data?.BLTLoanVersion.orEmpty()
        } else if (currentTabSelected == CashTab.QUICK_PAYMENTS.value) {
            versionText =
                getCashViewModel.userProfileApprovedData.data?.VIPLoanVersion.orEmpty()
        }
        // No repayment request is sent when the tab has no matching version or productVariantId is
        // null.
        if (versionText != "") {
            productVariantId?.let {
                getCashViewModel.getRepaymentLoanData(
                    repaymentLoanRequest = RepaymentLoanRequest(
                        loanData.amount,
                        loanData.type,
                        loanData.tenure,
                        loanData.preference,
                        loanData.isInsuranceSelected,
                        AppConfigProvider.instance().insurancePricingVersion,
                        insuranceOption,
                        null,
                        loanData.amount,
                        repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.preference,
                        loanData.type.toString(),
                        versionText,
                        it
                    )
                )
            }
        }
    }

    private fun callApplyPromo() {
        // The same request object is reused. Only couponCode is overwritten before each apply, and
        // the object must be set before the apply button is tapped.
        couponRequiredLoanDetails.couponCode = binding.etPromoCode.text.toString()
        getCashViewModel.applyCoupon(couponRequiredLoanDetails)
    }

    private fun callDisbursalDetailsAPI() {
        // A missing config or flag counts as not eligible, giving insurance option 0.
        val financialEligibility = financialAcceleratorConfigData?.details?.isEligible ?: false
        if (financialEligibility) {
            callApi(1)
        } else {
            callApi(0)
        }
    }

    private fun callLoanDisbursalAPI() {
        val isRepaymentChecked = binding.cbFinancialAccelerator.isChecked

        val isFinancialAccelerator = if (isRepaymentChecked) {
            // The flag is 1 only when the checkbox is checked and its section is visible. A
            // checked but hidden section sends 0.
            if (binding.clFinancialAccelerator.visibility == View.VISIBLE) 1 else 0
        } else 0

        // "v1" is used when the profile or its qpVersion is absent.
        var qpVersionCode = "v1" // default version
        val userProfileData = getCashViewModel.userProfileApprovedData.data
        userProfileData?.qpVersion?.let {
            qpVersionCode = it
        }
        // analytics event
        bankName?.let { name ->
            loanData.type?.let { loanType ->
                val parameters = getLoanRequestInitiatedEventsMap(
                    loanType,
                    qpVersionCode,
                    isFinancialAccelerator,
                    autoPaySetupCharge,
                    autoPayMaintenanceCharge
                )
                disbursementAnalyticsUseCase.tracker.track(
                    DisbursementEvents.LoanRequestInitiated(
                        DisbursementEvents.providers,
                        parameters,
                        "Loan Request Initiated"
                    )
                )
            }
        }

        if (!promoCodeApplied) {
            disbursementViewModel.requestDisbursal(
                disbursalRequestData = disbursalRequestData,
                loanData = loanData,
                insurance = AppConfigProvider.instance().insurancePricingVersion,
                isInsuranceChecked = if (financialAcceleratorConfigData?.details?.isEligible == true) 1 else 0,
                isFinancialAccelerator = isFinancialAccelerator
            )
        } else {
            disbursementViewModel.requestDisbursal(
                disbursalRequestData = disbursalRequestData,
                loanData = loanData,
                insurance = AppConfigProvider.instance().insurancePricingVersion,
                isInsuranceChecked = if (financialAcceleratorConfigData?.details?.isEligible == true) 1 else 0,
                isFinancialAccelerator = isFinancialAccelerator
            )
        }
    }

    private fun changePromoStrokeColor(color: Int, drawable: Drawable?) {
        if (drawable is GradientDrawable) {
            // Only a GradientDrawable gets the 1px stroke. Other drawables are left unchanged.
            drawable.setStroke(1, color)
        }
    }

    private fun checkAFIFlowEligibility(): Boolean {
        // AFI is open to user type "1" with the student flag on, or type "2" with subtype "0" or
        // "1" and its matching flag on. Every other type and subtype combination returns false.
        return (userPreference.getUserType() == "1" && AppConfigProvider.instance().flags.isEnabled(
            "is_afi_student_enable"
        )) || (userPreference.getUserType() == "2" && (userPreference.getSubType() == "0") && AppConfigProvider.instance().flags.isEnabled(
            "is_afi_sib_enable"
        )) || (userPreference.getUserType() == "2" && (userPreference.getSubType() == "1") && AppConfigProvider.instance().flags.isEnabled(
            "is_afi_sic_enable"
        ))
    }

    private fun checkAllPermissions(permissionFor: String) {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Only coarse location is checked and requested.
        if (isPermissionsGranted(requireActivity(), permissions)) {
            handleGetAllPermissionResponse()
        } else {
            askCompactPermissions(arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION), object : PermissionCallback {
                override fun permissionGranted() {

                }

                override fun permissionDenied() {
                    InfoDialog(requireActivity()).showDenied()
                }

                override fun permissionForeverDenied() {
                    InfoDialog(requireActivity()).showForeverDenied()
                }
            })
        }
    }

    private fun clickListener() {
        // One balloon instance is shared by the amount hint and the plus button.
        val balloon = AppUtils.createBalloon(requireContext(), requireContext().getColor(R.color.materialDarkBlue), "Please select Loan amount")
        binding.viewLoanAmountHint.setOnClickListener { balloon.showAlignTop(it) }

        binding.etPromoCode.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(amount: CharSequence?, p1: Int, p2: Int, p3: Int) {
                onTextChange(amount)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }
        })

        binding.tvApplyPromo.setOnClickListener {
            callApplyPromo()
        }

        // Clearing the promo hides the applied view, shows the input again and empties the code.
        binding.ivClearPromo.setOnClickListener {
            binding.clAppliedPromo.visibility = View.GONE
            binding.clPromoInput.visibility = View.VISIBLE
            binding.etPromoCode.setText("")
        }

        binding.ivPlusAmount.setOnClickListener {
            // The plus button only shows the hint outside EMI.
            if (!Utils.getIsEmi()) {
                balloon.showAlignTop(it)
            }
        }

        binding.tvMaxEligibleAmount.setOnClickListener {
            val enable = binding.layoutInsuranceCard.cbInsurance.isChecked
            disbursementAnalyticsUseCase.trackEventDynamically(
                event = DisbursementEvents.MAX_ELIGIBLE_AMOUNT_CLICKED,
                values = hashMapOf(
                    KEY_TAB_NAME to loanData.type,
                    KEY_TENURE to loanData.tenure,
                    KEY_LOAN_AMOUNT to loanData.amount,
                    KEY_INSURANCE_OPTION to if (enable) VALUE_INSURANCE_YES else VALUE_INSURANCE_NO,
                    KEY_INSURANCE_AMOUNT to binding.tvInsuranceAmount.getText().toString(),
                    KEY_INSURANCE_INFO to (binding.layoutInsuranceCard.ivInsuranceInfo.visibility == View.VISIBLE)
                )
            )
        }

        val tabListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The button text goes back to the unchecked text on every tab change, whatever
                // the insurance checkbox holds.
                binding.btnSubmit.text = buttonDefaultText()
                // The first tab selection is not tracked. The flag only turns on once the
                // quick-payments or one-payment tab is selected, so an EMI selection before that
                // is never tracked.
                if (initTabSelection) {
                    val tabName =
                        if (tab?.text == getString(R.string.quick_payment))
                            getString(R.string.quick_pay)
                        else tab?.text.toString()

                    val isEmiEnabled =
                        if (AppConfigProvider.instance().flags.getString("is_emi_enabled") == "1") "Yes" else
                            "No"
                    disbursementAnalyticsUseCase.trackTabSelection(
                        profession = analyticsProfessionType.execute(),
                        loanType = tabName,
                        isFTBEnabled = getFtbStatus(isUserFtb),
                        emiEnabled = isEmiEnabled
                    )

                }
                if (tab?.tag == CashTab.EMI.value) {
                    currentTabSelected = CashTab.EMI.value
                    setEmiLoansData()
                } else if (tab?.tag == CashTab.QUICK_PAYMENTS.value) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.setTextColor(
                        requireContext().resources.getColor(
                            R.color.bullet_color_selected, null
                        )
                    )
                    // The flag flips after the tracking check above, so this first selection
                    // itself goes untracked.
                    if (!initTabSelection) initTabSelection = true
                    currentTabSelected = CashTab.QUICK_PAYMENTS.value
                    setVIPLoansData()

                } else if (tab?.tag == CashTab.ONE_PAYMENT.value) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.setTextColor(
                        requireContext().resources.getColor(
                            R.color.bullet_color_selected, null
                        )
                    )
                    if (!initTabSelection) initTabSelection = true
                    currentTabSelected = CashTab.ONE_PAYMENT.value
                    setBulletLoansData()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab?.tag == CashTab.QUICK_PAYMENTS.value) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.setTextColor(
                        requireContext().resources.getColor(
                            R.color.gray_505050, null
                        )
                    )
                    // Leaving either of these tabs hides the quick-pay info.
                    binding.clQuickPayInfo.isVisible = false
                } else if (tab?.tag == CashTab.ONE_PAYMENT.value) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_tab_name)?.setTextColor(
                        requireContext().resources.getColor(
                            R.color.gray_505050, null
                        )
                    )
                    binding.clQuickPayInfo.isVisible = false
                }
            }

            override fun onTabReselected(p0: TabLayout.Tab?) {
            }
        }
        binding.tabLayout.addOnTabSelectedListener(tabListener)

        binding.btnSubmit.setOnClickListener { onSubmitButtonClick() }
        binding.ivMinusAmount.setOnClickListener {
            val mLoanAmount: String = binding.etPromoCode.getText().toString()
            val mUpdatedLoanAmount: String =
                NumberFormat.getNumberInstance(Locale.US).format(mLoanAmount.toInt() - 1000)
            binding.etPromoCode.setText(mUpdatedLoanAmount)
        }
        binding.tvInsuranceAmount.setOnClickListener {
            val loanAmount = Utils.removeCommas(loanData.amount.toString())
            // The insurance figure is loanAmount × p / (100 + p), with p parsed from
            // productVariantId, or 0 when it is null, which gives 0. For example, an amount of
            // 10000 with p = 18 gives 10000 × 18 / 118 ≈ 1525.42 before two-decimal formatting.
            val insuranceAmount = loanAmount.toInt() * ((productVariantId?.toDouble() ?:0.0) / (100 + (productVariantId?.toDouble() ?:0.0)))
            InsuranceBottomSheetDialog(
                AppUtils.showTwoDecimalPlaces(insuranceAmount),
                AppConfigProvider.instance().insurancePricingVersion
            ).show(childFragmentManager, "insurance_screen")
        }
        binding.clInsuranceToggle.setOnClickListener {
            // This records the checkbox state at the moment of the click. This handler does not
            // toggle the checkbox.
            val isInsuranceChecked = if (binding.layoutInsuranceCard.cbInsurance.isChecked) 1 else 0
            getEventHandler().trackEventDynamically(
                event = AlignPayEvents.TOGGLE_CLICKED,
                values = HashMap<String, Any>().apply {
                    put(
                        PARAM_NAME, "Insurance Toggle Click"
                    )
                    put(PARAM_VALUE, isInsuranceChecked)
                },
                scope = TrackingScope.SESSION
            )
        }

        // Tapping the applied promo resets it the same way as the clear icon.
        binding.clAppliedPromo.setOnClickListener {
            binding.clAppliedPromo.visibility = View.GONE
            binding.clPromoInput.visibility = View.VISIBLE
            binding.etPromoCode.setText("")
        }

        // The accelerator checkbox drives the insurance checkbox. onInsuranceCardClick then
        // updates the button text, logs the opt status and refetches the disbursal details, all
        // for the new state.
        binding.cbFinancialAccelerator.setOnCheckedChangeListener { button, isChecked ->
            binding.layoutInsuranceCard.cbInsurance.isChecked = isChecked
            onInsuranceCardClick(button)

            val loanAmount = loanData.amount.toString()
            val setupCharge = autoPaySetupCharge
            val maintenanceCharge = autoPayMaintenanceCharge

            disbursementAnalyticsUseCase.trackFeatureOptInToggleClicked(
                isChecked, loanAmount, setupCharge, maintenanceCharge
            )
        }

        binding.ivFinancialAcceleratorInfo.setOnClickListener {
            FinancialAccelerationOverlayDialog(requireContext()).setCancel(true).showOverlay(
                if (financialAcceleratorConfigData?.maxEligibleAmount != 0) financialAcceleratorConfigData?.maxEligibleAmount!! else loanData.amount,
                "FA_ONBOARDED",
                financialAcceleratorConfigData?.faFees?.maintenanceCharge
            )
            disbursementAnalyticsUseCase.trackFeatureInfoClicked(
                eventName = DisbursementEvents.LOAN_EMI_FEATURE_INFO_CLICKED,
                value = VALUE_AUTO_PAY
            )
        }
        binding.clAutoPay.setOnClickListener {
            // Setting isChecked here runs the cbFinancialAccelerator change listener
            // synchronously. So the insurance sync and the disbursal-details call finish before
            // the auto-pay event below is tracked.
            binding.cbFinancialAccelerator.isChecked = !binding.cbFinancialAccelerator.isChecked
            val checkValue = binding.cbFinancialAccelerator.isChecked
            val loanAmount = loanData.amount.toString()
            val fionaMaxEligibleAmount = financialAcceleratorConfigData?.maxEligibleAmount
            val autopayFlagValue = if (checkValue) VALUE_YES else VALUE_NO

            disbursementAnalyticsUseCase.trackAutoPayOptionSelected(
                loanAmount = loanAmount,
                fionaMaxEligibleAmount = fionaMaxEligibleAmount.toString(),
                autoPayFlag = autopayFlagValue
            )
        }

        binding.tvVerifyBankAccount.setOnClickListener {
            // An empty base URL keeps verification in the in-app web view. Otherwise the AA
            // bank-verification deeplink is opened, marked as coming from the web-view KYC flow.
            if (deeplinksBelraBexModulePreference.baseUrl.isEmpty()) {
                sendNavEvent(
                    requireNavDirections(
                        HomeFragmentDirections.actionHomeFragmentToWebViewKycFragment(
                            bankVerificationType = BankAccountVerificationType.AA_VERIFICATION,
                            isBankDetailsVerified = true
                        )
                    )
                )
            } else {
                AppRouter.open(
                    activity = requireActivity(),
                    context = requireContext(),
                    scheme = Uri.parse(
                        deeplinksBelraBexModulePreference.baseUrl_AA_BankVerification
                    ),
                    data = Bundle().apply {
                        putBoolean(IS_FROM_WEBVIEW_KYC_FRAGMENT, true)
                    }
                )
            }
        }
    }

    companion object
}
