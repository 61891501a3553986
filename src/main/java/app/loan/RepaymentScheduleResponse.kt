/*
 * Wraps a nullable RepaymentScheduleData as data; toString prints GetRepaymentScheduleResponse,
 * not the class name.
 */
package app.loan

import app.network.ApiErrorResponse

data class RepaymentScheduleResponse(val data: RepaymentScheduleData?) : ApiErrorResponse() {
    override fun toString(): String = "GetRepaymentScheduleResponse(data=$data)"
}
