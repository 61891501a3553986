/*
 * Holds the body for the fetch-verified-email call, with Gson writing the snake_case keys given by
 * SerializedName, and extends BaseRequest.
 */
package app.email

import com.google.gson.annotations.SerializedName

import app.password.BaseRequest

data class FetchVerifyEmailRequest(
        @SerializedName("pass_key")
        var passKey: String?,
        @SerializedName("user_id")
        var userId: String?,
        @SerializedName("user_type")
        var userType: String?) : BaseRequest() {
        /**
         * Replaces the data class toString so the label reads FetchVerifiedEmailRequestModel,
         * while listing the same three fields.
         */
        override fun toString(): String {
                val passKey = passKey
                val userId = userId
                val userType = userType
                return "FetchVerifiedEmailRequestModel(" +
                        "passKey=$passKey, " +
                        "userId=$userId, " +
                        "userType=$userType" +
                        ")"
        }
        }
