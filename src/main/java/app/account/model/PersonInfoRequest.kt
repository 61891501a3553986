/*
 * Holds a user id and pass key, both nullable, for a person info request.
 */
package app.account.model

data class PersonInfoRequest(
    val user_id: String?,
    val pass_key: String?
)
