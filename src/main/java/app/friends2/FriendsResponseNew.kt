/*
 * Gson model for the friends-list response: a Data wrapper holding a nullable list of nullable
 * friend entries. Each entry can be turned into a UI row by toMainUiModel in FriendMapping.
 */
package app.friends2

import app.network.ApiErrorResponse
import com.google.gson.annotations.SerializedName

data class FriendsResponseNew(
    @SerializedName(value = "data")
    var data: Data
) : ApiErrorResponse() {
    data class Data(
        @SerializedName(value = "friends_list")
        var friendsList: List<FriendsItemData?>?
    ) {
        /**
         * mcoins is an Int here, and toMainUiModel converts it to a String for display.
         */
        data class FriendsItemData(
            @SerializedName(value = "external_user_id")
            var externalUserId: String?,
            @SerializedName(value = "id")
            var id: Int?,
            @SerializedName(value = "mcoins")
            var mcoins: Int?,
            @SerializedName(value = "name")
            var name: String?,
            @SerializedName(value = "profession_id")
            var professionId: Int?,
            @SerializedName(value = "timestamp")
            var timestamp: String?
        )
    }

}
