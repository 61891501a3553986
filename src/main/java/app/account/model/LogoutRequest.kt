package app.account.model

/**
 * Both fields may be null, and names are snake_case without @SerializedName values.
 */
data class LogoutRequest(
    val user_id: String?,
    val pass_key: String?
)
