package app.account.model

import app.model.AdditionalContactResponse
import wi.b_2

/**
 * status is required at construction; only successMessage may be null.
 */
data class LogoutRaws(
    @b_2(value = "success_message")
    var successMessage: String?,

    val status: AdditionalContactResponse.Raws.Status,
)
