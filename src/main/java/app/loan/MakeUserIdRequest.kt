/*
 * Holds nullable user_id, pass_key and method_name, named as their keys.
 */
package app.loan

data class MakeUserIdRequest(
        val user_id: String?,
        val pass_key: String?,
        val method_name: String?
)
