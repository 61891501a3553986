/*
 * Wraps an optional loan request result in an ApiErrorResponse subtype.
 */
package app.loan

import app.network.ApiErrorResponse

data class LoanRequestResponse(val data: LoanRequestResponseData?) :
    ApiErrorResponse()
