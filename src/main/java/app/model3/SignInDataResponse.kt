/*
 * Holds a sign-in reply parsed from JSON: an outer envelope with a status code and message wraps a
 * nested Data record of account details and flags, with each property bound to its JSON key by
 * @SerializedName.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so Kotlin generates a no-argument constructor here and Gson
 * fills only the keys present in the JSON; data stays null when the reply carries no data object.
 */
data class SignInDataResponse(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("data")
    var data: Data? = null,
    @SerializedName("message")
    var message: String? = null
) {
    /**
     * Flag fields keep the JSON value types as declared, so some are Int, some String and some
     * Boolean and must be read accordingly; the last three parameters have no defaults, so Kotlin
     * code building Data directly must pass allowProfessionChange, analyticsControlGroup and
     * allowedSelfEmpOnboarding.
     */
    data class Data(
        @SerializedName("allow_salaried")
        var allowSalaried: String? = null,
        @SerializedName("email_id")
        var emailId: String? = null,
        @SerializedName("external_user_id")
        var externalUserId: String? = null,
        @SerializedName("fk_profession_type_id")
        var fkProfessionTypeId: Int? = null,
        @SerializedName("full_name")
        var fullName: String? = null,
        @SerializedName("is_agent")
        var isAgent: String? = null,
        @SerializedName("is_approve")
        var isApprove: Int? = null,

        @SerializedName("is_auto_verify")
        var isAutoVerify: Boolean? = null,
        @SerializedName("is_block")
        var isBlock: Int? = null,
        @SerializedName("is_cash_mode")
        var isCashMode: String? = null,
        @SerializedName("is_email_verified")
        var isEmailVerified: Int? = null,
        @SerializedName("is_how_to_use_checked")
        var isHowToUseChecked: Int? = null,
        @SerializedName("is_mobile_number_verified")
        var isMobileNumberVerified: Int? = null,
        @SerializedName("is_open_loans")
        var isOpenLoans: Int? = null,
        @SerializedName("is_review_pending")
        var isReviewPending: String? = null,
        @SerializedName("passkey")
        var passkey: String? = null,
        @SerializedName("referal_code")
        var referalCode: String? = null,
        @SerializedName("reg_mob_no")
        var regMobNo: String? = null,
        @SerializedName("restrict_login")
        var restrictLogin: Boolean? = null,
        @SerializedName("user_code")
        var userCode: String? = null,
        @SerializedName("user_id")
        var userId: Long? = null,
        @SerializedName("user_mode")
        var userMode: Int? = null,
        @SerializedName("language_id")
        var languageId: String? = null,
        @SerializedName("allowed_profession_change")
        var allowProfessionChange: Boolean,

        @SerializedName("analytics_control_group")
        var analyticsControlGroup: String?,
        @SerializedName("allowed_se_onboarding")
        var allowedSelfEmpOnboarding: Boolean,
    )

}
