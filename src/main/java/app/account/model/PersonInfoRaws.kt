package app.account.model

import app.model.AdditionalContactResponse
import aw.Publish
import wi.b_2

/**
 * status is the only non-null field; message, data and publish may be absent.
 */
data class PersonInfoRaws(
    @b_2(value = "success_message")
    var successMessage: String?,

    @b_2(value = "data")
    var personInfoData: PersonInfoData?,

    @b_2(value = "publish")
    var publish: Publish?,

    val status: AdditionalContactResponse.Raws.Status,
)
