/*
 * Builds and sends repayment analytics events: pay-now taps with or without a part option, the
 * payment mode choice, the payment result, tab clicks and the no-rewards animation. Each method
 * fills a property builder and ends in sendPaymentEvent, which checks the arguments and forwards
 * them to the AnalyticsTracker controller when AnalyticsHolder.sdkInstance is set. Three helpers
 * turn raw codes into readable labels: getLoanStatusLabel handles loan status codes and
 * getPspStatusLabel matches payment results against ApprovalState values. getProfessionTypeLabel
 * reads profession and cash mode from SessionPrefs login data instead of taking them as arguments.
 */
package app.analytics2

import analytics.CommonUtils
import android.content.Context
import app.dortarix.ApprovalState
import app.landing.CoreProperties
import app.repayment.model.RepaymentCategory
import com.nordavex.app.norravia.models.LoanDetailData
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import java.util.Locale
import session.SessionPrefs

object PaymentEventTracker {

    /** Tracks the pay_now event for the given loan. */
    fun trackLoanPayNow(context: Context, loanData: LoanDetailData?) {

        // A null loanData sends nothing. loanData.data may still be null, and in that case every
        // loan attribute is given null.
        loanData?.let {
            val builder = CoreProperties()
            builder.setAttribute(
                "Source",
                RepaymentCategory.LOAN.value
            )
            builder.setAttribute("Loan ID", loanData.data?.id)
            builder.setAttribute(
                "Loan Amount",
                loanData.data?.principle
            )
            builder.setAttribute(
                "Loan Due Date",
                loanData.data?.due_on
            )
            // The status code is mapped to a label, so "1-O" becomes "Overdue". An unknown code
            // becomes an empty string, and a null status passes null.
            builder.setAttribute(
                "Loan Status",
                loanData.data?.status?.let { status -> getLoanStatusLabel(status) }
            )
            builder.setAttribute(
                "Loan Amount Payable",
                loanData.data?.payable
            )
            builder.setAttribute(
                "Interest",
                loanData.data?.interest
            )
            builder.setAttribute(
                "Convenience Fee",
                loanData.data?.conv_fees
            )
            builder.setAttribute(
                "Penalty",
                loanData.data?.penalty
            )
            builder.setAttribute(
                "Profession Type",
                getProfessionTypeLabel(context)
            )

            sendPaymentEvent(context, "pay_now", builder)
        }
    }

    /** Tracks the pay_now event together with the chosen part-payment option. */
    fun trackPayNowWithPartOption(
        context: Context,
        loanData: LoanDetailData?,
        loanPartAmount: String?,
        remainingAmount: Int?,
        partOption: String?,
        partsAvailed: Boolean?
    ) {

        // Sets the same loan attributes under the same pay_now event name as trackLoanPayNow.
        // Source is RepaymentCategory.PARTOVERDUE.value instead of LOAN.value, and four
        // part-payment attributes are added.
        loanData?.let {
            val builder = CoreProperties()
            builder.setAttribute(
                "Source",
                RepaymentCategory.PARTOVERDUE.value
            )
            builder.setAttribute("Loan ID", loanData.data?.id)
            builder.setAttribute(
                "Loan Amount",
                loanData.data?.principle
            )
            builder.setAttribute(
                "Loan Due Date",
                loanData.data?.due_on
            )
            builder.setAttribute(
                "Loan Status",
                loanData.data?.status?.let { status -> getLoanStatusLabel(status) }
            )
            builder.setAttribute(
                "Loan Amount Payable",
                loanData.data?.payable
            )
            builder.setAttribute(
                "Interest",
                loanData.data?.interest
            )
            builder.setAttribute(
                "Convenience Fee",
                loanData.data?.conv_fees
            )
            builder.setAttribute(
                "Penalty",
                loanData.data?.penalty
            )
            builder.setAttribute(
                "Profession Type",
                getProfessionTypeLabel(context)
            )
            builder.setAttribute("Parts Availed", partsAvailed)
            builder.setAttribute(
                "Loan Part Amount",
                loanPartAmount
            )
            builder.setAttribute(
                "Remaining Amount",
                remainingAmount
            )
            // Lowercased using the device's default locale, so "FULL" becomes "full"; null stays
            // null.
            builder.setAttribute(
                "Part option",
                partOption?.lowercase(Locale.getDefault())
            )
            sendPaymentEvent(context, "pay_now", builder)
        }
    }

    /** Tracks the selected payment mode. */
    fun trackPaymentModeSelect(
        context: Context,
        source: String?,
        paymentMode: String?,
        pspName: String?,
        upiIntent: Boolean?, pgType: String?, loanStatus: String?, loanId: String?
    ) {
        val builder = CoreProperties()
        builder.setAttribute("Source", source)
        builder.setAttribute(
            "Payment Mode", paymentMode
        )
        // A null upiIntent stays null rather than becoming "No"; true gives "Yes" and false gives
        // "No".
        builder.setAttribute(
            "UPIIntent",
            upiIntent?.let { if (upiIntent) "Yes" else "No" }
        )
        builder.setAttribute(
            "Payment Status",
            "Initiate"
        )
        builder.setAttribute("PG Type", pgType)
        builder.setAttribute("Loan ID", loanId)

        // The label is made first and then lowercased: "4-P" gives "Paid" and then "paid". An
        // unknown code gives an empty string.
        builder.setAttribute(
            "Loan Status",
            loanStatus?.let { status -> getLoanStatusLabel(status) }?.lowercase(Locale.getDefault())
        )
        builder.setAttribute(
            "Profession Type",
            getProfessionTypeLabel(context)
        )
        // PSP Name is added only when upiIntent is exactly true; false or null leaves it out.
        if (upiIntent == true)
            builder.setAttribute("PSP Name", pspName)
        sendPaymentEvent(context, "payment_mode_select", builder)
    }

    fun trackPaymentStatus(
        context: Context, loan_amount: String?, status: String?, loanId: String?,
        pgType: String?
    ) {
        // Status goes through getPspStatusLabel, so an unmatched status is sent as an empty string
        // rather than as the raw value.
        val builder = CommonUtils.createEventBuilder(context, "context")
        builder.setAttribute("Status", status?.let { getPspStatusLabel(it) })
        builder.setAttribute("Loan ID", loanId)
        builder.setAttribute("Loan Amount", loan_amount)
        builder.setAttribute("PG type ", pgType)
        sendPaymentEvent(context, "payment_status", builder)
    }

    /**
     * The tab title is used both as an argument to createEventProperties and as the Source value.
     */
    fun trackTabClick(context: Context, title: String) {
        val builder = app.analytics2.CommonUtils.createEventProperties(
            context, "context",
            title, "title", "Source", title
        )
        builder.setAttribute(
            "Profession Type",
            getProfessionTypeLabel(context)
        )
        sendPaymentEvent(context, "tab_click", builder)
    }

    fun trackNoRewardsAnimation(
        context: Context,
        loanId: String?,
        loanAmount: String?,
        status: String?
    ) {
        val builder = CoreProperties()
        builder.setAttribute("Loan ID", loanId)
        builder.setAttribute("Loan Amount", loanAmount)
        builder.setAttribute(
            "Status",
            status?.let { status -> getPspStatusLabel(status) })

        sendPaymentEvent(context, "no_rewards_animation", builder)
    }

    /**
     * The send step shared by this object. The !! operators run only when an SDK instance exists,
     * and then a null context, eventName or builder throws NullPointerException, so callers must
     * pass all three non-null.
     */
    fun sendPaymentEvent(
        context: Context?, eventName: String?,
        builder: CoreProperties?
    ) {
        CommonUtils.checkArgs(
            context, "context", eventName, "eventName",
            builder, "properties"
        )
        AnalyticsHolder.sdkInstance?.let { sdk ->
            AnalyticsTracker.getController(sdk)
                .trackEvent(context!!, eventName!!, builder!!)
        }
    }

    /**
     * @param status
     * @return user redable format of psp status
     */
    fun getPspStatusLabel(status: String?): String {
        // Compares case-insensitively against PSP_SUCCESS, PSP_FAILURE, PSP_PENDING and CANCELLED,
        // in that order. A status that differs from PSP_PENDING.value only in letter case still
        // gives "Pending", and no match gives an empty string.
        return if (ApprovalState.PSP_SUCCESS.value.equals(
                status,
                ignoreCase = true
            )
        ) "Success"
        else if (ApprovalState.PSP_FAILURE.value.equals(status, ignoreCase = true))
            "Failure" else if (ApprovalState.PSP_PENDING.value.equals(
                status,
                ignoreCase = true
            )
        ) "Pending" else if (ApprovalState.CANCELLED.value.equals(
                status,
                ignoreCase = true
            )
        ) {
            "Cancelled"
        } else ""
    }

    /**
     * @param context
     * @return user redable format of profession type
     */
    fun getProfessionTypeLabel(context: Context?): String {
        // Unlike OnboardingEventTracker.getProfessionTypeLabel, the code comes from the session
        // and only "1" and "2" have labels. "4", "0" and every other case give "NA".
        val professionType = SessionPrefs.getInstance(context).loginData.fkProfessionTypeId
        val isCashMode = SessionPrefs.getInstance(context).loginData.isCashMode
        return if (professionType == "1") "Student"
        else if (professionType == "2" && isCashMode.equals("0")) "Salaried"
        else if (professionType == "2" && isCashMode.equals(
                "1"
            )
        ) "Salaried_Cash" else
            "NA"
    }


    /**
     * @param loanStatus
     * @return user redable format of loadn status
     */
    fun getLoanStatusLabel(loanStatus: String?): String {
        // Matches the combined code exactly: "3-U" gives "Upcoming", while "3" alone, null or
        // lowercase "3-u" gives an empty string.
        return when (loanStatus) {
            "1-O" -> {
                "Overdue"
            }
            "2-D" -> {
                "Due"
            }
            "3-U" -> {
                "Upcoming"
            }
            "4-P" -> {
                "Paid"
            }
            "5-R" -> {
                "Repayment Under process"
            }
            else -> {
                ""
            }
        }
    }
}
