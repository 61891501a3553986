package com.nordavex.app.analytics.disbursement

import analytics.model.ProfessionType
import app.analytics3.AnalyticsEvent
import app.analytics3.AnalyticsHelper
import javax.inject.Inject

/**
 * The Get Cash screens' disbursement events (loan request, loan details, document web view), sent
 * to the app's analytics providers through the analytics manager. analytics, analyticsManager,
 * tracker and eventTracker are that manager, for callers that send a DisbursementEvents event
 * themselves. Every event carries the user's profession type; null values are sent as "".
 */
class DisbursementAnalyticsUseCase @Inject constructor(
    val analytics: AnalyticsHelper
) {
    val analyticsManager: AnalyticsHelper get() = analytics
    val tracker: AnalyticsHelper get() = analytics
    val eventTracker: AnalyticsHelper get() = analytics

    private fun send(eventName: String, vararg properties: Pair<String, Any?>) {
        analytics.onEvent(AnalyticsEvent(eventName, properties.associate { (key, value) -> key to (value ?: "") }))
    }

    private fun ProfessionType.property() = "Profession Type" to label

    // Loan request screen

    fun trackLoanRequestPageLoaded(professionType: ProfessionType, leadId: String?, isEmailVerified: Boolean, ftb: String) =
        send("Loan Request Page Loaded", professionType.property(), "Lead ID" to leadId,
            "Email Verified" to if (isEmailVerified) "Yes" else "No", "FTB" to ftb)

    fun trackTabSelection(profession: ProfessionType, loanType: String?, isFTBEnabled: String, emiEnabled: String) =
        send("Loan Type Selected", profession.property(), "Loan Type" to loanType, "FTB" to isFTBEnabled, "EMI Enabled" to emiEnabled)

    fun trackLoanAmountSelected(professionType: ProfessionType, amount: String?, ftb: String, topic: String?, event: DisbursementAnalyticsEvent) =
        send("Loan Amount Selected", professionType.property(), "Loan Amount" to amount, "FTB" to ftb, "Loan Type" to topic, "Version" to event.name)

    /** The amount picked from the product list. */
    fun trackEvent(profession: ProfessionType, amountSelected: String?, ftbNtb: String, topic: String?, event: DisbursementAnalyticsEvent) =
        send("Loan Amount Selected", profession.property(), "Loan Amount" to amountSelected, "FTB" to ftbNtb, "Loan Type" to topic, "Version" to event.name)

    fun trackTenureSelected(professionType: ProfessionType, tenure: String?, ftb: String, topic: String?, event: DisbursementAnalyticsEvent) =
        send("Loan Tenure Selected", professionType.property(), "Loan Tenure" to tenure, "FTB" to ftb, "Loan Type" to topic, "Version" to event.name)

    fun trackStatus(profession: ProfessionType, status: String) =
        send("Loan Request Status", profession.property(), "Status" to status)

    fun logLoanRequestDetails(
        professionType: ProfessionType, productType: String?, emiEnabled: String, emiProductsVersion: String?,
        quickPayVersion: String?, quickPayEnabled: String?, amount: String?, tenure: String?, mCoinAvailable: String?,
        financialAccelerator: String, isAutopaySelected: String, autoPayRegistrationFee: String?, autoPayRmcCharge: String?
    ) = send(
        "Loan Request Details Loaded", professionType.property(), "Product Type" to productType, "EMI Enabled" to emiEnabled,
        "EMI Version" to emiProductsVersion, "Quick Payment Version" to quickPayVersion, "Quick Payment Enabled" to quickPayEnabled,
        "Loan Amount" to amount, "Loan Tenure" to tenure, "mCoin Available" to mCoinAvailable,
        "Career Accelerator" to financialAccelerator, "AutoPay Selected" to isAutopaySelected,
        "AutoPay Registration Fee" to autoPayRegistrationFee, "AutoPay RMC Charge" to autoPayRmcCharge
    )

    fun trackBreakupOpened(professionType: ProfessionType) = send("Loan Breakup Viewed", professionType.property())

    fun trackDeductionsViewed(professionType: ProfessionType) = send("Deductions Viewed", professionType.property())

    fun trackInsuranceDetailsViewed(
        professionType: ProfessionType, extId: String?, sourceSelection: String?, insuranceOptedStatus: String,
        ftb: String, productType: String?
    ) = send(
        "Insurance Details Viewed", professionType.property(), "External User ID" to extId, "Source Selection" to sourceSelection,
        "Insurance Opt Status" to insuranceOptedStatus, "FTB" to ftb, "Product Type" to productType
    )

    fun trackInsuranceOptStatusChanged(
        professionType: ProfessionType, insuranceOptedStatus: String, insuranceProvider: String?, insurancePremiumAmount: String?,
        policyPeriod: String?, sourceSelection: String?, ftb: String
    ) = send(
        "Insurance Opt Status Changed", professionType.property(), "Insurance Opt Status" to insuranceOptedStatus,
        "Insurance Provider" to insuranceProvider, "Insurance Premium Amount" to insurancePremiumAmount,
        "Policy Period" to policyPeriod, "Source Selection" to sourceSelection, "FTB" to ftb
    )

    fun trackEventDynamically(event: String, values: Map<String, Any?>) =
        send(event, *values.map { (key, value) -> key to value }.toTypedArray())

    fun trackFeatureInfoClicked(eventName: String, value: String?) = send(eventName, "Feature" to value)

    fun trackFeatureOptInToggleClicked(isChecked: Boolean, loanAmount: String?, setupCharge: String?, maintenanceCharge: String?) =
        send("Feature Opt In Toggle Clicked", "Opted In" to if (isChecked) "Yes" else "No", "Loan Amount" to loanAmount,
            "Setup Charge" to setupCharge, "Maintenance Charge" to maintenanceCharge)

    fun trackAutoPayOptionSelected(loanAmount: String?, fionaMaxEligibleAmount: String?, autoPayFlag: String?) =
        send("AutoPay Option Selected", "Loan Amount" to loanAmount, "Max Eligible Amount" to fionaMaxEligibleAmount,
            "AutoPay" to autoPayFlag)

    fun trackAlternateNumberPrompt(professionType: ProfessionType, source: String) =
        send("Alternate Number Required", professionType.property(), "Source" to source)

    fun trackAlternateNumberDismissed(professionType: ProfessionType, source: String) =
        send("Alternate Number Dialog Closed", professionType.property(), "Source" to source)

    fun trackUpdateAlternateNumber(professionType: ProfessionType, source: String) =
        send("Alternate Number Update Started", professionType.property(), "Source" to source)

    // Loan details screen

    fun trackSelectedItems(
        professionType: ProfessionType, items: String, preference: String, principalAmount: Any?, loanType: Any?,
        tenure: Any?, event: DisbursementAnalyticsEvent
    ) = send(
        "Loan Items Selected", professionType.property(), "Items" to items, "Preference" to preference,
        "Loan Amount" to principalAmount?.toString(), "Loan Type" to loanType?.toString(), "Loan Tenure" to tenure?.toString(),
        "Version" to event.name
    )

    fun logLoanDetailsLoaded(professionType: ProfessionType, status: String = "Success", event: DisbursementAnalyticsEvent) =
        send("Loan Details Loaded", professionType.property(), "Status" to status, "Version" to event.name)

    fun logSanctionLetterViewed(professionType: ProfessionType) = send("Sanction Letter Viewed", professionType.property())

    fun logKfsViewed(professionType: ProfessionType) = send("KFS Viewed", professionType.property())

    fun logLoanAgreementViewed(professionType: ProfessionType) = send("Loan Agreement Viewed", professionType.property())

    fun logOtpDisbursalStatus(professionType: ProfessionType, status: String?, appVersion: String?, versionCode: String?) =
        send("Disbursal OTP Status", professionType.property(), "Status" to status, "App Version" to appVersion,
            "Version Code" to versionCode)

    fun logDisbursementRequested() = send("Disbursement Requested")

    /** Video KYC started from the loan details screen's nudge. */
    fun logVideoKycInitiated(professionType: ProfessionType) =
        send("Video KYC Initiated", professionType.property(), "Source" to "Disbursal Nudge")

    fun logAlternateNumberRequired(professionType: ProfessionType, source: String) = trackAlternateNumberPrompt(professionType, source)

    fun logAlternateNumberDialogClosed(professionType: ProfessionType, source: String) = trackAlternateNumberDismissed(professionType, source)

    fun logAlternateNumberUpdateStarted(professionType: ProfessionType, source: String) = trackUpdateAlternateNumber(professionType, source)

    fun logLoanDueBlocked(professionType: ProfessionType, status: String) =
        send("Loan Due Blocked", professionType.property(), "Status" to status)

    // Document web view

    fun trackDocumentWebView(url: String?, screen: String, loanId: String?, webViewPackage: String?, webViewVersion: String?) =
        send("Document Web View Opened", "URL" to url, "Screen" to screen, "Loan ID" to loanId,
            "WebView Package" to webViewPackage, "WebView Version" to webViewVersion)

    companion object {
        const val KEY_TAB_NAME = "Tab Name"
        const val KEY_TENURE = "Loan Tenure"
        const val KEY_LOAN_AMOUNT = "Loan Amount"
        const val KEY_INSURANCE_OPTION = "Insurance Option"
        const val KEY_INSURANCE_AMOUNT = "Insurance Amount"
        const val KEY_INSURANCE_INFO = "Insurance Info Visible"
        const val VALUE_INSURANCE_YES = "Yes"
        const val VALUE_INSURANCE_NO = "No"
        const val VALUE_YES = "Yes"
        const val VALUE_NO = "No"
        const val VALUE_AUTO_PAY = "AutoPay"
    }
}
