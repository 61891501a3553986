/*
 * Wraps a message, a numeric code and a TokenHolder payload, all nullable.
 */
package app.activity

data class GetTokenResponse(
    var message: String?=null,
    var code: Int?=null,
    var data: TokenHolder? = null
)
