/*
 * Keeps snake_case property names and holds the two flags as nullable Ints, not Booleans.
 */
package app.loan

data class UserDetails(
    val email_id: String?,
    val is_email_id_verified: Int?,
    val is_how_to_use_checked: Int?,
)
