/*
 * Gson model for a response holding a numeric code and a Data block with activity entries and a
 * coin total; it also extends ApiErrorResponse.
 */
package app.friends2

import app.network.ApiErrorResponse
import com.google.gson.annotations.SerializedName

data class ApprovedFriendsResponseNew(
    @SerializedName(value = "code")
    var code: Int?,
    @SerializedName(value = "data")
    var data: Data?
) : ApiErrorResponse() {
    /**
     * Each entry in details may be null, and totalMcoins stays null when no total is set.
     */
    data class Data(
        @SerializedName(value = "details")
        var details: List<AllDetail?> = arrayListOf(),
        @SerializedName(value = "total_mcoins")
        var totalMcoins: Int? = null
    ) {
        /**
         * mcoins is typed as a String here, unlike the Int mcoins in FriendsResponseNew.
         */
        data class AllDetail(
            @SerializedName(value = "activity_id")
            var activityId: String? = null,
            @SerializedName(value = "activity")
            var activityPerformed: String? = null,
            @SerializedName(value = "mcoins")
            var mCoinsEarned: String? = null,
            @SerializedName(value = "date")
            var date: String? = null
        )
    }

}
