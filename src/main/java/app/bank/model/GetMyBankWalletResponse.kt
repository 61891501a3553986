/*
 * Extends ApiErrorResponse with a nullable GetMyBankWalletData payload, and toString prints only
 * that payload.
 */
package app.bank.model

import app.network.ApiErrorResponse

data class GetMyBankWalletResponse(
    val data: GetMyBankWalletData?,
) : ApiErrorResponse() {
    override fun toString(): String {
        val data = data
        return "GetMyBankWalletResponse(data=$data)"
    }
}
