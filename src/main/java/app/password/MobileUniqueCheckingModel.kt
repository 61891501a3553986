/*
 * Data classes that Gson fills from a JSON response. The top level holds error and status flags
 * and a nested raws object. Raws pairs publish details with a status block of messages, tags and
 * user details.
 */
package app.password

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a missing JSON key leaves null instead of failing; callers must
 * null-check raws and status before reading deeper.
 */
data class UniqueCheckResponse(
    @SerializedName("error")
    var error: Boolean?,
    @SerializedName("raws")
    var raws: Raws?,
    @SerializedName("status")
    var status: Boolean?
){
    data class Raws(
        @SerializedName("publish")
        var publish: Publish?,
        @SerializedName("status")
        var status: Status?
    ) {
        data class Publish(
            @SerializedName("developer")
            var developer: String?,
            @SerializedName("version")
            var version: String?
        )

        /**
         * All status values are read as strings, flags included; userId is Any?, so Gson keeps
         * whatever JSON type arrives, for example a number becomes a Double.
         */
        data class Status(
            @SerializedName("access_token_msg")
            var accessTokenMsg: String?,
            @SerializedName("access_token_status")
            var accessTokenStatus: String?,
            @SerializedName("action_status")
            var actionStatus: String?,
            @SerializedName("error_message")
            var errorMessage: String?,
            @SerializedName("error_tag")
            var errorTag: String?,
            @SerializedName("fetch_status")
            var fetchStatus: String?,
            @SerializedName("social_login")
            var socialLogin: String?,
            @SerializedName("success_message")
            var successMessage: String?,
            @SerializedName("success_tag")
            var successTag: String?,
            @SerializedName("user_full_name")
            var userFullName: String?,
            @SerializedName("user_id")
            var userId: Any?,
            @SerializedName("user_name")
            var userName: String?
        )
    }
}
