/*
 * Gson model of an account-change reply: a status code, a message and a nested Data holding the
 * user's profile and flags. The flags arrive in mixed JSON types (Boolean, Int, String), so the
 * mapper in this package converts each kind differently before it builds the login model.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any key missing from the JSON stays null
 * after parsing.
 */
data class AccountChangeResponse(
	@field:SerializedName("code")
	var code: Int? = null,
	@field:SerializedName("data")
	var data: Data? = null,
	@field:SerializedName("message")
	var message: String? = null
) {
	/**
	 * Only analyticsControlGroup has no default, so code that builds Data directly must pass it.
	 * The fields are var, so a parsed instance can be changed in place.
	 */
	data class  Data(
		@field:SerializedName("allow_salaried")
		var allowSalaried: String? = null,
		@field:SerializedName("email_id")
		var emailId: String? = null,
		@field:SerializedName("external_user_id")
		var externalUserId: String? = null,
		@field:SerializedName("fk_profession_type_id")
		var fkProfessionTypeId: Int? = null,
		@field:SerializedName("full_name")
		var fullName: String? = null,
		@field:SerializedName("is_agent")
		var isAgent: Int? = null,
		@field:SerializedName("is_approve")
		var isApprove: Boolean? = null,
		@field:SerializedName("is_block")
		var isBlock: String? = null,
		@field:SerializedName("is_cash_mode")
		var isCashMode: String? = null,
		@field:SerializedName("is_email_verified")
		var isEmailVerified: Int? = null,
		@field:SerializedName("is_how_to_use_checked")
		var isHowToUseChecked: Int? = null,
		@field:SerializedName("is_mobile_number_verified")
		var isMobileNumberVerified: Int? = null,
		@field:SerializedName("is_open_loans")
		var isOpenLoans: Int? = null,
		@field:SerializedName("is_review_pending")
		var isReviewPending: String? = null,
		@field:SerializedName("passkey")
		var passkey: String? = null,
		@field:SerializedName("referal_code")
		var referalCode: String? = null,
		@field:SerializedName("reg_mob_no")
		var regMobNo: String? = null,
		@field:SerializedName("restrict_login")
		var restrictLogin: Boolean? = null,
		@field:SerializedName("user_code")
		var userCode: String? = null,
		@field:SerializedName("user_id")
		var userId: Long? = null,
		@field:SerializedName("user_mode")
		var userMode: String? = null,
		@field:SerializedName("analytics_control_group")
		var analyticsControlGroup: String?,
	)
}
