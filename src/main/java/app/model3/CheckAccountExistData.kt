/*
 * Gson-mapped response to an account-existence check: a code and message envelope around a nested
 * record saying whether the account exists, which mobile number and email are linked, its block
 * and cash-mode flags, and history, profession and external id details.
 */
package app.model3

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so any key missing from the JSON stays null
 * and callers must null-check each field.
 */
data class CheckAccountExistData(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("data")
    var data: CheckAccountExist? = null,
    @SerializedName("message")
    var message: String? = null,
) {

    override fun toString(): String {
        return "CheckAccountExistData(code=$code, data=$data, message=$message)"
    }

    /**
     * isBlock and isCashMode arrive as Int rather than Boolean, so callers compare them with
     * numbers, while isExists and userInHistory are Booleans.
     */
    data class CheckAccountExist(
        @SerializedName("action_type")
        var actionType: String? = null,
        @SerializedName("is_exists")
        var isExists: Boolean? = null,
        @SerializedName("linked_mobile_number")
        var linkedMobileNumber: String? = null,
        @SerializedName("linked_email")
        var linkedEmail: String? = null,
        @SerializedName("is_block")
        var isBlock: Int? = null,
        @SerializedName("is_cash_mode")
        var isCashMode: Int? = null,
        @SerializedName("user_in_history")
        var userInHistory: Boolean? = null,
        @SerializedName("profession_type_id")
        var professionTypeId: Int? = null,
        @SerializedName("external_user_id")
        var externalUserId: String? = null,
    ) {

        /**
         * Joins the pieces with + so all nine fields appear in declaration order.
         */
        override fun toString(): String {
            return "CheckAccountExist(actionType=$actionType, isExists=$isExists, " +
                    "linkedMobileNumber=$linkedMobileNumber, linkedEmail=$linkedEmail, " +
                    "isBlock=$isBlock, isCashMode=$isCashMode, " +
                    "userInHistory=$userInHistory, " +
                    "professionTypeId=$professionTypeId, " +
                    "externalUserId=$externalUserId)"
        }
    }
}
