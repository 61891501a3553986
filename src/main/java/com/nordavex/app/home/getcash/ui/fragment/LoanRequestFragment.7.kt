package com.nordavex.app.home.getcash.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.nordavex.app.R.string as AppResources
import com.nordavex.app.auth.presentation.viewmodel.AuthViewModel
import com.nordavex.app.core.utils.FlowUtils
import com.nordavex.app.disbursement.model.DisbursalRequestData
import com.nordavex.app.disbursement.model.LoanData
import com.nordavex.app.disbursement.ui.viewmodel.DisbursementViewModel
import com.nordavex.app.home.getcash.helper.CashTab
import com.nordavex.app.home.getcash.helper.PaymentMode
import com.nordavex.app.home.getcash.ui.viewmodel.GetCashViewModel
import com.nordavex.app.insurance.ui.viewmodel.InsuranceViewModel
import com.nordavex.app.subscription.model.FinancialAcceleratorConfig
import com.nordavex.app.utils.AdvertisingIdProvider
import com.nordavex.app.utils.AppConfigProvider
import com.nordavex.app.utils.AppUtils
import com.nordavex.core.network.dto.disbursement.response.RepaymentDetailResponse
import com.nordavex.core.network.dto.rewards.ApplyCouponRequest

class LoanRequestFragment : BaseFragment2() {
    companion object

    private val getCashViewModel: GetCashViewModel by activityViewModels()
    private val disbursementViewModel: DisbursementViewModel by activityViewModels()
    val insuranceViewModel :InsuranceViewModel by viewModels()

    var bankValidationStatus: String? = null
    private var repaymentScheduleData: RepaymentDetailResponse? = null
    private var optForBank: String? = null
    private var paymentMode: String? = null
    private var selectedMoneyValue: String? = null
    private var payTmNumber: String? = null
    var bankId: String? = null
    var bankName: String? = null
    private var payTmFeeAvailable: String? = null
    var productVariantId: String? = null
    private var financialAcceleratorConfigData: FinancialAcceleratorConfig? = null


    lateinit var loanData: LoanData
    private lateinit var couponRequiredLoanDetails: ApplyCouponRequest
    lateinit var currentTabSelected: String


      fun getBankData(){
        selectBankOptionViewModel.fetchBankAccounts("verified")
    }

    private fun getDisbursementMetaData() {
        // When the FTB status is cached, it is read locally. Otherwise metadata is fetched, and
        // isUserFtb stays unchanged here until set elsewhere.
        if (userPreference.hasFtbStatus()) {
            isUserFtb = userPreference.isFtbUser()
        } else  {
            disbursementViewModel.fetchMetaData()
        }
    }

    /**
     * Both null and false map to "No".
     */
    fun getFtbStatus(ftbValue: Boolean?): String {
        return when (ftbValue) {
            true -> {
                "Yes"
            }
            else -> {
                "No"
            }
        }
    }

    var isUserFtb: Boolean? = null

    private fun getDisbursalRequestData(): DisbursalRequestData {
        // The plan version comes from the profile field that matches the selected tab. An unknown
        // tab or missing profile data sends an empty string. currentTabSelected, loanData and
        // couponRequiredLoanDetails must all be initialised before this runs, or the lateinit
        // access throws.
        val emiPlanId=when(currentTabSelected){
            CashTab.EMI.value -> {
                getCashViewModel.userProfileApprovedData.data?.eMIVersion ?: ""
            }
            CashTab.ONE_PAYMENT.value -> {
                getCashViewModel.userProfileApprovedData.data?.bLTLoanVersion ?: ""
            }
            CashTab.QUICK_PAYMENTS.value->{
                getCashViewModel.userProfileApprovedData.data?.vIPLoanVersion ?: ""
            }else->{
               ""
            }
        }

        optForBank = "N"
        paymentMode = PaymentMode.Bank.value
        // paymentMode is set to Bank on the line above, so this yields "1" on every call here. "2"
        // is produced only for the Paytm value.
        val paymentID = if (paymentMode.equals(PaymentMode.Paytm.value, ignoreCase = false)) "2" else "1"
        // A missing number is stored back as an empty string, so the request and later reads of
        // this field never see null.
        if (payTmNumber == null) {
            payTmNumber = ""
        }

        // The result has the form "latitude,longitude", for example "12.97,77.59".
        val latLong = latitude + "," + longitude

        val advertisingId = AdvertisingIdProvider.getInstance().getAdvertisingId()

        val loanAmount = loanData.amount

        val tenure = loanData.tenure


        return DisbursalRequestData(
            selectedBankId = bankId,
            bankValidationStatus = bankValidationStatus,
            secondaryPhoneNumber = payTmNumber,
            areaCodeId = "1",
            cityId = "1",
            loanType = emiPlanId,
            latLong = latLong,
            optForBank = optForBank,
            paymentType = paymentID,
            seedLinkId = payTmFeeAvailable,
            seedCode = selectedMoneyValue,
            imei = disbursementViewModel.deviceInfo.getImei(),
            commonGuid = disbursementViewModel.deviceInfo.getCommonGuid(),
            advertisingId = advertisingId,
            loanAmount = loanAmount,
            numberOfInstallment = tenure,
            state = isPermissionSynced(),
            consentAlreadyTaken = checkAFIFlowEligibility(),
            consentAvailable = isAlternateNumberActive(),
            productVariantId = productVariantId,
            couponCode = couponRequiredLoanDetails.couponCode ?: "",
            couponApplied = couponRequiredLoanDetails.type,
            couponFlag = couponRequiredLoanDetails.totalDeduction,
            mcoinConsumed = couponRequiredLoanDetails.insurance,
            oneTimeFee = couponRequiredLoanDetails.upfrontFee,
            gst = couponRequiredLoanDetails.gstInPercentage,
            finalPrincipal = couponRequiredLoanDetails.disbursementAmount,
            finalInterestRate = couponRequiredLoanDetails.interest,
            finalRoi = couponRequiredLoanDetails.roi,
            finalRepayment = couponRequiredLoanDetails.totalAmountPayable,
            couponTotalFee = couponRequiredLoanDetails.totalFee,
            Segment_id = repaymentScheduleData?.repaymentSchedule?.segmentId,
            Segment_name= repaymentScheduleData?.repaymentSchedule?.segmentName
        )
    }

    private fun getInsuranceInfo() {
       val loanType = loanData.type
        // The fetch is skipped when the loan type is null, but the observers below are still
        // registered.
        if (loanType != null) {
            insuranceViewModel.fetchInsuranceInfo(
                loanAmount =  loanData.amount,
                promoFlag =  repaymentScheduleData?.repaymentSchedule?.fees?.insurance?.preference,
                appVersion = AppConfigProvider.getInstance().insurancePricingVersion,
                tenure = loanData.tenure.toString(),
                loanType = loanType
            )
        }

        // Observe loader state
        FlowUtils.collectFlow(this, insuranceViewModel.isLoading, viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                loadingPopupShow()
            } else {
                loadingPopupDismiss()
            }
        }

        FlowUtils.collectFlow(this,insuranceViewModel.apiFailure, viewLifecycleOwner) { error ->

            AppUtils.showApiError(
                this@LoanRequestFragment,
                error.code,
                error.message
            )
        }


        // Observe insurance info response
        insuranceViewModel.insuranceInfoResult.observe(viewLifecycleOwner) { resource ->
            if (resource != null) {
                // This matches on the ordinal, so 0, 1 and 2 depend on the declaration order of
                // the status constants. Reordering them changes which branch runs.
                when (resource.status.ordinal) {
                    // success
                    0 -> {
                        loadingPopupDismiss()
                        val insuranceInfo = resource.data
                        // On success with null data, the popup is dismissed but neither the
                        // insurance UI nor the coupon flow runs.
                        if (insuranceInfo != null) {
                            updateInsuranceUI(insuranceInfo)
                            toggleInsuranceCardVisibility()
                            // The analytics map reads premium and policy period from this stored
                            // response.
                            insuranceViewModel.insuranceInfoResponse = insuranceInfo
                            handleCouponFlow()
                        }

                    }

                    // error
                    1 -> {
                        loadingPopupDismiss()
                        // The coupon flow continues even when the insurance call fails, so an
                        // insurance error does not block the loan request.
                        handleCouponFlow()
                        AppUtils.showApiError(
                            this@LoanRequestFragment,
                            resource.data?.code,
                            resource.data?.message
                        )
                    }

                    // loading
                    2 -> {
                        loadingPopupShow()
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    private fun getLoanRequestInitiatedEventsMap(
        loanType: String?,
        emiVersion: String?,
        acceleratorCount: Int,
        autopaySetupCharge: String,
        autopayMaintenanceCharge: String
    ): Map<String, Any?> {
        val professionType=analyticsProfessionType.getProfessionType().label
        return mapOf(
            Pair("Profession Type", professionType),
            Pair(
                "Loan Type",
                if (loanType == CashTab.QUICK_PAYMENTS.value)getString(AppResources.quick_pay) else loanType),
            Pair("EMI Version", AppConfigProvider.getInstance().remoteConfig.getString("emi_products_version")),
            Pair("Quick Payment Version", if (loanType == CashTab.QUICK_PAYMENTS.value)emiVersion else ""),
            Pair("Loan Amount", loanData.amount.toString()),
            Pair("Loan Tenure", loanData.tenure.toString()),
            Pair("Insurance Opt Status",if (loanData.isInsuranceSelected==1) "Yes" else "No"),
            Pair(
                "Career Accelerator Activated status",
                if (financialAcceleratorConfigData?.data?.activated ?: false) "Yes" else "No"
            ),
            Pair(
                "Career Accelerator opt status",
                if (acceleratorCount == 1) "Yes" else "No"
            ),
            Pair("mCoins Cashback", repaymentScheduleData?.repaymentSchedule?.newMcoinBalance?.let {
                // Cashback is reported only for one-payment loans; other types report "0". If the
                // balance is null, the let is skipped and toString yields the text "null".
                if(loanData.type.equals(CashTab.ONE_PAYMENT.value, ignoreCase = false))it else "0"
            }.toString()),
            Pair("Bank Name", bankName),
            Pair("Source Selection", insuranceViewModel.sourceSelection.name),
            Pair("Insurance Premium Amount", insuranceViewModel.insuranceInfoResponse?.data?.insurancePremium.toString()),
            Pair("Insurance Tenure", insuranceViewModel.insuranceInfoResponse?.data?.policyPeriod ?: ""),
            Pair("User Risk Type", insuranceViewModel.userRiskType ?: ""),
            Pair("Autopay Setup Charge", autopaySetupCharge),
            Pair("Autopay Maintenance Charge", autopayMaintenanceCharge),
        )
    }

    /**
     * A missing schedule or a missing deduction entry falls back to "0", so the analytics value is
     * never null.
     */
    private val autoPaySetupCharge: String
        get() = repaymentScheduleData?.getOtherDeductionByKey("Autopay Setup Charge")
            ?: "0"

    private val autoPayMaintenanceCharge: String
        get() = repaymentScheduleData?.getOtherDeductionByKey("Autopay Maintenance Charge")
            ?: "0"

    val authViewModel: AuthViewModel by activityViewModels()

}
