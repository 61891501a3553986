/*
 * Carries nullable ticket subject strings, one per user case, which Gson fills from the snake_case
 * JSON keys named in each SerializedName annotation.
 */
package app.activity

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a missing key stays null; duplicateUser reads the
 * duplicate_kyc key.
 */
data class TicketSubject(
    @SerializedName("cc_reapply")
    var ccReapply: String? = null,

    @SerializedName("passwordless_user_blocked")
    var passwordlessUserBlocked: String? = null,

    @SerializedName("passwordless_user_salaried")
    var passwordlessUserSalaried: String? = null,

    @SerializedName("passwordless_user_self_employed")
    var passwordlessUserSelfEmployed: String? = null,

    @SerializedName("passwordless_user_student")
    var passwordlessUserStudent: String? = null,
    @SerializedName("duplicate_kyc")
    var  duplicateUser: String?= null,
    @SerializedName("disbursal_blocked")
    var disbursalBlocked: String?= null
)
