/*
 * Gson-mapped configuration keyed by user category, read from snake_case JSON keys into nullable
 * fields, so a missing key leaves its field null.
 */
package app.activity

import com.google.gson.annotations.SerializedName

/**
 * The passwordless_user_blocked key maps to TicketUploadConfig, unlike the other fields, which
 * each use their own type.
 */
data class ActivityConfig(
    @SerializedName("cc_reapply")
    var ccReapply: CcReapply? = null,
    @SerializedName("passwordless_user_blocked")
    var passwordlessUserBlocked: TicketUploadConfig? = null,
    @SerializedName("passwordless_user_salaried")
    var passwordlessUserSalaried: PasswordlessUserSalaried? = null,
    @SerializedName("passwordless_user_self_employed")
    var passwordlessUserSelfEmployed: PasswordlessUserSelfEmployed? = null,
    @SerializedName("passwordless_user_student")
    var passwordlessUserStudent: PasswordlessUserStudent? = null
) {
    /**
     * Replaces the generated toString, which would print the name ActivityConfig, with text
     * labelled Activity.
     */
    override fun toString(): String {
        return "Activity(ccReapply=$ccReapply, passwordlessUserBlocked=$passwordlessUserBlocked, passwordlessUserSalaried=$passwordlessUserSalaried, passwordlessUserSelfEmployed=$passwordlessUserSelfEmployed, passwordlessUserStudent=$passwordlessUserStudent)"
    }
}
