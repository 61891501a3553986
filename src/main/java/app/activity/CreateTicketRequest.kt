/*
 * Holds a new ticket's required, non-null fields; only userId and userType carry snake_case JSON
 * names.
 */
package app.activity

import com.google.gson.annotations.SerializedName

data class CreateTicketRequest (
    @SerializedName("user_id")
    val userId: String,
    @SerializedName("user_type")
    val userType: String,
    val code: String,
    val subject: String,
    val description: String
)
