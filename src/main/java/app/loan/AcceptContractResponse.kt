/*
 * Response body for contract acceptance: the payload in data, plus whatever ApiErrorResponse
 * declares.
 */
package app.loan

import app.network.ApiErrorResponse

data class AcceptContractResponse(
    val data: AcceptContractData?
) : ApiErrorResponse()
