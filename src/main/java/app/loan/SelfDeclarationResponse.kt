/*
 * Response carrying a SelfDeclarationData payload while extending ApiErrorResponse.
 */
package app.loan

import app.network.ApiErrorResponse

data class SelfDeclarationResponse(
    val data: SelfDeclarationData
) : ApiErrorResponse()
