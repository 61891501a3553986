/*
 * Wraps an optional Data payload with a numeric code and an optional message.
 */
package model2

data class TransactionConclude(
    var code: Int ,
    var message: String? ,
    var data: Data?
)
