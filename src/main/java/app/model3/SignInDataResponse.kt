package app.model3

import wi.b_2

/**
 * Every property is nullable with a default, so this class can be built with no arguments, and any
 * of the three may be null.
 */
data class SignInDataResponse(
    @b_2("code")
    var code: Int? = null,
    @b_2("data")
    var data: Data? = null,
    @b_2("message")
    var message: String? = null
) {
    /**
     * The last three parameters have no defaults, so Kotlin generates no no-argument constructor
     * here, and callers must pass them. The flags mix String, Int and Boolean types, so compare
     * each flag by its declared type.
     */
    data class Data(
        @b_2("allow_salaried")
        var allowSalaried: String? = null,
        @b_2("email_id")
        var emailId: String? = null,
        @b_2("external_user_id")
        var externalUserId: String? = null,
        @b_2("fk_profession_type_id")
        var fkProfessionTypeId: Int? = null,
        @b_2("full_name")
        var fullName: String? = null,
        @b_2("is_agent")
        var isAgent: String? = null,
        @b_2("is_approve")
        var isApprove: Int? = null,

        @b_2("is_auto_verify")
        var isAutoVerify: Boolean? = null,
        @b_2("is_block")
        var isBlock: Int? = null,
        @b_2("is_cash_mode")
        var isCashMode: String? = null,
        @b_2("is_email_verified")
        var isEmailVerified: Int? = null,
        @b_2("is_how_to_use_checked")
        var isHowToUseChecked: Int? = null,
        @b_2("is_mobile_number_verified")
        var isMobileNumberVerified: Int? = null,
        @b_2("is_open_loans")
        var isOpenLoans: Int? = null,
        @b_2("is_review_pending")
        var isReviewPending: String? = null,
        @b_2("passkey")
        var passkey: String? = null,
        @b_2("referal_code")
        var referalCode: String? = null,
        @b_2("reg_mob_no")
        var regMobNo: String? = null,
        @b_2("restrict_login")
        var restrictLogin: Boolean? = null,
        @b_2("user_code")
        var userCode: String? = null,
        @b_2("user_id")
        var userId: Long? = null,
        @b_2("user_mode")
        var userMode: Int? = null,
        @b_2("language_id")
        var languageId: String? = null,
        @b_2("allowed_profession_change")
        var allowProfessionChange: Boolean,

        @b_2("analytics_control_group")
        var analyticsControlGroup: String?,
        @b_2("allowed_se_onboarding")
        var allowedSelfEmpOnboarding: Boolean,
    )

}
