/*
 * Wrapper for the repayment_schedule key. The property is non-null in Kotlin, but Gson can still
 * leave it null.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class RepaymentScheduleData(
    @SerializedName("repayment_schedule")
    val repaymentSchedule: RepaymentSchedule
)
