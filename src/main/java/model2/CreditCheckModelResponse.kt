/*
 * Wraps an optional CreditCheckData with a numeric code and an optional message.
 */
package model2

data class CreditCheckModelResponse(
    var code: Int ,
    var message: String? ,
    var data: CreditCheckData?
)
