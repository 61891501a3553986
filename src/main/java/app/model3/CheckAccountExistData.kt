package app.model3

import wi.b_2

/**
 * Every property defaults to null, so an instance can be built with no arguments and filled in
 * field by field.
 */
data class CheckAccountExistData(
    @b_2("code")
    var code: Int? = null,
    @b_2("data")
    var data: CheckAccountExist? = null,
    @b_2("message")
    var message: String? = null,
) {

    override fun toString(): String {
        return "CheckAccountExistData(code=$code, data=$data, message=$message)"
    }

    /**
     * isBlock and isCashMode are Ints, not Booleans. isExists and userInHistory stay null when
     * they are not set.
     */
    data class CheckAccountExist(
        @b_2("action_type")
        var actionType: String? = null,
        @b_2("is_exists")
        var isExists: Boolean? = null,
        @b_2("linked_mobile_number")
        var linkedMobileNumber: String? = null,
        @b_2("linked_email")
        var linkedEmail: String? = null,
        @b_2("is_block")
        var isBlock: Int? = null,
        @b_2("is_cash_mode")
        var isCashMode: Int? = null,
        @b_2("user_in_history")
        var userInHistory: Boolean? = null,
        @b_2("profession_type_id")
        var professionTypeId: Int? = null,
        @b_2("external_user_id")
        var externalUserId: String? = null,
    ) {

        /**
         * The output includes linkedMobileNumber and linkedEmail in full.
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
