/*
 * Records disbursal and repayment analytics events. Each track function builds a CoreProperties
 * bag, fills it with fixed and caller-supplied attributes plus a "Profession Type" value, and
 * sends it under a fixed event name. getProfessionType supplies that shared value by reading the
 * stored login data from SessionPrefs on every call. Sending goes through the controller
 * AnalyticsTracker returns for AnalyticsHolder.sdkInstance; while that instance is null, every
 * event is dropped without error. trackLoanDisbursal and trackLoanContractAccept pass loan ids
 * through encodeBase64, while trackResumedDisbursement sends them unchanged.
 */
@file:JvmName("DisbursalAnalytics")

package app.analytics2

import android.content.Context
import app.landing.CoreProperties
import app.utils.encodeBase64
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import session.SessionPrefs

/**
 * statusCode is passed as an Int. Source is fixed to "Disbursement request", unlike the
 * "Disbursement" used by the rating events.
 */
fun trackOtpSent(context: Context, statusCode:Int) {

    val eventName = "otp_sent"
    val props = CoreProperties()
    props.setAttribute("Source", "Disbursement request")
    props.setAttribute("Profession Type",getProfessionType(context) )
    props.setAttribute("Status Code",statusCode )
    AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it).trackEvent(context, eventName, props)
    }
}

/**
 * Both state strings are sent as given, and Source is fixed to "Disbursement".
 */
fun trackInAppRating(context: Context, transactionState: String, userQuota: String) {

    val eventName = "in_app_rating_requested"
    val props = CoreProperties()
    props.setAttribute("Source", "Disbursement")
    props.setAttribute("Profession Type",getProfessionType(context))
    props.setAttribute("State Of Transaction", transactionState)
    props.setAttribute("Quota Status", userQuota)
    AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it).trackEvent(context, eventName, props)
    }
}
/**
 * Keys here mix title case and snake case. Each spelling is sent exactly as written, so renaming
 * one changes the reported property. Both insurance values may be null and are handed to
 * setAttribute unchanged.
 */
fun trackDisbursalTermsAgree(context: Context,LoanApprovedStatus:Boolean,paramInsurancePreference:String?,paramIsInsuranceSelected:Int?) {

    val eventName = "disbursal_T&C_agree"
    val props = CoreProperties()
    props.setAttribute("Loan Approved Status",LoanApprovedStatus )
    props.setAttribute("Profession Type",getProfessionType(context) )
    props.setAttribute("insurance_preference",paramInsurancePreference)
    props.setAttribute("is_insurance_selected",paramIsInsuranceSelected)
    AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it).trackEvent(context, eventName, props)
    }
}
/**
 * status goes out as a Boolean under "Status", and no Source attribute is set.
 */
fun trackPrimaryDeviceSelect(context: Context,status:Boolean) {

    val eventName = "primary_device_select"
    val props = CoreProperties()
    props.setAttribute("Status",status )
    props.setAttribute("Profession Type",getProfessionType(context) )
    AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it).trackEvent(context, eventName, props)
    }
}

/**
 * Sends the same attributes as trackRequestLoan under a different event name. Both blocked fields
 * may be null.
 */
fun trackTapLoanAmount(context: Context, paramDisbursalBlocked: String?, paramReasonForDisbursalBlocked: String?) {

    val eventName = "tap_loan_amount"
    val props = CoreProperties()
    props.setAttribute("Profession Type", getProfessionType(context))
    props.setAttribute("disbursal_blocked",paramDisbursalBlocked )
    props.setAttribute("reason_for_blocked", paramReasonForDisbursalBlocked)
    AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it).trackEvent(context, eventName, props)
    }
}

fun trackRequestLoan(context: Context, paramDisbursalBlocked: String?, paramReasonForDisbursalBlocked: String?) {

        val eventName = "request_loan"
        val props = CoreProperties()
        props.setAttribute("Profession Type",getProfessionType(context))
        props.setAttribute("disbursal_blocked",paramDisbursalBlocked )
        props.setAttribute("reason_for_blocked", paramReasonForDisbursalBlocked)

        AnalyticsHolder.sdkInstance?.let {
            AnalyticsTracker.getController(it).trackEvent(context, eventName, props)
        }
    }

/**
 * createEventProperties null-checks context and the literal "Add Bank Account" under the names
 * "context" and "source", then seeds "Source" = "Add Bank Account". Profession Type is added
 * afterwards.
 */
fun trackBankAccountSubmit(context: Context) {

    val eventName = "bank_account_details_submit"
    val props = CommonUtils.createEventProperties(context, "context", "Add Bank Account", "source", "Source", "Add Bank Account")
    props.setAttribute("Profession Type",getProfessionType(context))
    AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it).trackEvent(context, eventName, props)
    }
}

/**
 * The loan id is sent in its encodeBase64 form, not raw.
 */
fun trackLoanDisbursal(context: Context, paramSource: String, paramDisbursalStatus: String, paramLoanId: String) {
    val eventName = "loan_disbursal"
    val props = CoreProperties()
    props.setAttribute("Source",paramSource)
    props.setAttribute("Profession Type", getProfessionType(context))
    props.setAttribute("Disbursal status", paramDisbursalStatus)
    props.setAttribute("Loan ID", paramLoanId.encodeBase64())

    AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it).trackEvent(context, eventName, props)
    }
}

/**
 * Maps the login data as follows: id "1" gives "Student" whatever the cash mode, and id "2" gives
 * "Salaried" for cash mode "0" and "Salaried_Cash" for "1". Any other id, or id "2" with any other
 * cash mode, stays "Invalid". Comparisons use ==, so a null field simply fails to match.
 */
fun getProfessionType(context: Context): String {
    val loginData = SessionPrefs.getInstance(context)
    val fkProfessionTypeId = loginData.getLoginData().fkProfessionTypeId
    val cashMode = loginData.getLoginData().isCashMode
    var type = "Invalid"
    if (fkProfessionTypeId == "1") {
        type = "Student"
    } else if (fkProfessionTypeId == "2" && cashMode == "0") {
        type = "Salaried"
    } else if (fkProfessionTypeId == "2" && cashMode == "1") {
        type = "Salaried_Cash"
    }

    return type
}

/**
 * Source is fixed to "Disbursement", as in trackInAppRating.
 */
fun trackRateUsClicked(context: Context, paramStateOfTransaction: String) {

    val eventName = "rate_us_clicked"
    val props = CoreProperties()
    props.setAttribute("Source", "Disbursement")
    props.setAttribute("Profession Type", getProfessionType(context))
    props.setAttribute("State Of Transaction", paramStateOfTransaction)

    AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it).trackEvent(context, eventName, props)
    }
}

/**
 * The loan id is encoded with encodeBase64 as in trackLoanDisbursal, and isOtpActive is sent as a
 * Boolean.
 */
fun trackLoanContractAccept(context: Context, status: String,isOtpActive:Boolean,loanId:String) {

    val eventName = "loan_contract_accept"
    val properties = CoreProperties()
    properties.setAttribute("Disbursal Status", status)
    properties.setAttribute("isOtpActive", isOtpActive)
    properties.setAttribute("Profession Type",getProfessionType(context))
    properties.setAttribute("Loan ID",loanId.encodeBase64())
    AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it).trackEvent(context, eventName, properties)
    }
}

/**
 * Unlike the other events, this name contains spaces, and the loan id goes out unencoded under
 * "Loan Id". Both source and id may be null.
 */
fun trackResumedDisbursement(context: Context, paramSource: String?, paramLoanId: String?) {

    val eventName = "Resumed Disbursement Flow"
    val props = CoreProperties()

    props.setAttribute("Profession Type",getProfessionType(context))
    props.setAttribute("Source", paramSource)
    props.setAttribute("Loan Id", paramLoanId)

    AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it).trackEvent(context, eventName, props)
    }
}

/**
 * Source is fixed to "Repayment", and the two state strings are sent as given.
 */
fun trackRepaymentStatus(context: Context, paramLoanStatus: String, paramStateOfTransaction: String) {

    val eventName = "repayment_status_screen"
    val props = CoreProperties()
    props.setAttribute("Source", "Repayment")
    props.setAttribute("Profession Type", getProfessionType(context))
    props.setAttribute("Loan Status", paramLoanStatus)
    props.setAttribute("State Of Transaction", paramStateOfTransaction)
    AnalyticsHolder.sdkInstance?.let {
        AnalyticsTracker.getController(it).trackEvent(context, eventName, props)
    }
}
