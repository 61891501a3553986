/*
 * Wraps RequestedLoanData under the JSON key data, adding ApiErrorResponse's inherited members.
 */
package app.loan3

import app.network.ApiErrorResponse

data class RequestedLoansResponse(
    val data: RequestedLoanData
) : ApiErrorResponse()
