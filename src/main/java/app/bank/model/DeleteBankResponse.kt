/*
 * Wraps a delete reply: a nullable code, message and DeleteBankData payload, plus a list of
 * ErrorTag entries declared non-null.
 */
package app.bank.model

import app.network.model.ErrorTag

data class DeleteBankResponse(
    val code: Int?,
    val message: String?,
    val data: DeleteBankData?,
    val errors: List<ErrorTag>
) {
    override fun toString(): String {
        val code = code
        val message = message
        val data = data
        val errors = errors
        return "DeleteBankResponse(code=$code, message=$message, data=$data, errors=$errors)"
    }
}
