package app.model3

import wi.b_2

/**
 * Every property is nullable, and code, data and message default to null, so callers must
 * null-check before use.
 */
data class AccountChangeResponse(
	@field:b_2("code")
	var code: Int? = null,
	@field:b_2("data")
	var data: Data? = null,
	@field:b_2("message")
	var message: String? = null
) {
	/**
	 * Flag types are mixed: isApprove and restrictLogin are Boolean, isBlock and isCashMode are
	 * String, the others are Int. analyticsControlGroup alone has no default, so every constructor
	 * call must pass it.
	 */
	data class  Data(
		@field:b_2("allow_salaried")
		var allowSalaried: String? = null,
		@field:b_2("email_id")
		var emailId: String? = null,
		@field:b_2("external_user_id")
		var externalUserId: String? = null,
		@field:b_2("fk_profession_type_id")
		var fkProfessionTypeId: Int? = null,
		@field:b_2("full_name")
		var fullName: String? = null,
		@field:b_2("is_agent")
		var isAgent: Int? = null,
		@field:b_2("is_approve")
		var isApprove: Boolean? = null,
		@field:b_2("is_block")
		var isBlock: String? = null,
		@field:b_2("is_cash_mode")
		var isCashMode: String? = null,
		@field:b_2("is_email_verified")
		var isEmailVerified: Int? = null,
		@field:b_2("is_how_to_use_checked")
		var isHowToUseChecked: Int? = null,
		@field:b_2("is_mobile_number_verified")
		var isMobileNumberVerified: Int? = null,
		@field:b_2("is_open_loans")
		var isOpenLoans: Int? = null,
		@field:b_2("is_review_pending")
		var isReviewPending: String? = null,
		@field:b_2("passkey")
		var passkey: String? = null,
		@field:b_2("referal_code")
		var referalCode: String? = null,
		@field:b_2("reg_mob_no")
		var regMobNo: String? = null,
		@field:b_2("restrict_login")
		var restrictLogin: Boolean? = null,
		@field:b_2("user_code")
		var userCode: String? = null,
		@field:b_2("user_id")
		var userId: Long? = null,
		@field:b_2("user_mode")
		var userMode: String? = null,
		@field:b_2("analytics_control_group")
		var analyticsControlGroup: String?,
	)
}
