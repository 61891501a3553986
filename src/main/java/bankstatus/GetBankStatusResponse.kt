/*
 * Response envelope whose nullable data holds a GetBankStatus, extending ApiErrorResponse.
 */
package bankstatus

import app.network.ApiErrorResponse

data class GetBankStatusResponse(
    val data: GetBankStatus?
) : ApiErrorResponse()
