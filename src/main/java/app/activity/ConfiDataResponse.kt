/*
 * Wraps a numeric code, a message and a CreateTicketConfigData payload, all nullable.
 */
package app.activity

data class ConfiDataResponse(
    var code: Int?=null,
    var data: CreateTicketConfigData? = null,
    var message: String?=null
)
