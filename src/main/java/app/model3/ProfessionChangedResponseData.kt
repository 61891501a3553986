/*
 * Models the JSON reply to a profession change for Gson: an envelope with code, message and data,
 * where data carries a token and the user's details. Each property is bound to a JSON key by
 * @SerializedName, so a property can be renamed freely but the annotation string must match the
 * server key. Nested classes mirror the JSON nesting.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * All three fields default to null, so a reply missing a key still parses. Callers must null-check
 * code and data before reaching userDetails.
 */
data class ProfessionChangedResponseData(

    @SerializedName("code")
    var code: Int? = null,

    @SerializedName("data")
    var data: Data? = null,

    @SerializedName("message")
    var message: String? = null
) {
    /**
     * Holds the object under "data". The token and userDetails are parsed independently, so either
     * can be null while the other is set. Several is_* flags are declared Int and is_cash_mode is
     * a String, so Gson reads those keys as numbers and text, not booleans.
     */
    data class Data(
        @SerializedName("token")
        var token: String? = null,
        @SerializedName("user_details")
        var userDetails: UserDetails? = null
    ) {
        /**
         * Every parameter has a default, so this class has a no-arg constructor. Gson
         * then builds it by running that constructor, so Kotlin defaults are applied. A
         * missing allowed_profession_change therefore reads as true, and a missing
         * allowed_se_onboarding reads as false.
         */
        data class UserDetails(

            @SerializedName("clean_email")
            var cleanEmail: String? = null,

            @SerializedName("display_name")
            var displayName: String? = null,

            @SerializedName("email_id")
            var emailId: String? = null,

            @SerializedName("external_user_id")
            var externalUserId: String? = null,

            @SerializedName("fname")
            var fname: String? = null,

            @SerializedName("id")
            var id: Int? = null,

            @SerializedName("is_auto_verify_email")
            var isAutoVerifyEmail: Int? = null,

            @SerializedName("is_block")
            var isBlock: Int? = null,

            @SerializedName("is_cash_mode")
            var isCashMode: String? = null,

            @SerializedName("is_email_id_verified")
            var isEmailIdVerified: Int? = null,

            @SerializedName("is_mobile_number_verified")
            var isMobileNumberVerified: Int? = null,

            @SerializedName("last_login_timestamp")
            var lastLoginTimestamp: String? = null,

            @SerializedName("lname")
            var lname: String? = null,

            @SerializedName("mname")
            var mname: String? = null,

            @SerializedName("mobile_number")
            var mobileNumber: String? = null,

            @SerializedName("profession_type_id")
            var professionTypeId: Int? = null,

            @SerializedName("user_code")
            var userCode: String? = null,

            @SerializedName("allowed_profession_change")
            var allowProfessionChange: Boolean = true,

            @SerializedName("allowed_se_onboarding")
            var allowedSelfEmpOnboarding: Boolean = false


        )
    }
}
