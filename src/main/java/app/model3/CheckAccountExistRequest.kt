package app.model3

import wi.b_2

/**
 * linkedUserInfo defaults to true, so it stays true unless a caller sets it. Every other field
 * defaults to null.
 */
data class CheckAccountExistRequest(
    @b_2("account_id")
    var accountId: String? = null,
    @b_2("email")
    var email: String? = null,
    @b_2("mobile_no")
    var mobileNo: String? = null,
    @b_2("social_type")
    var socialType: String? = null,
    @b_2("step")
    var step: Int? = null,
    @b_2("linked_user_info")
    var linkedUserInfo: Boolean? = true,
) {

    /**
     * The output includes email and mobileNo in full.
     */
    override fun toString(): String {
        return "CheckAccountExistRequest(accountId=$accountId, email=$email, " +
                "mobileNo=$mobileNo, socialType=$socialType, step=$step, linkedUserInfo=$linkedUserInfo)"
    }
}
