/*
 * Request for an IFSC lookup; the property names are the snake_case keys themselves, and only
 * ifsc_code must be non-null.
 */
package app.bank.model

data class FetchIfscRequest(
    val user_id: String?,
    val pass_key: String?,
    val ifsc_code: String
) {
    override fun toString(): String {
        val user_id = user_id
        val pass_key = pass_key
        val ifsc_code = ifsc_code
        return "FetchIFCSRequest(user_id=$user_id, pass_key=$pass_key, ifsc_code=$ifsc_code)"
    }
}
