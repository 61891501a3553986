/*
 * Describes the JSON that Gson reads for a list of reward-earning items, wrapped as data.list, on
 * top of the fields inherited from ApiErrorResponse.
 */
package rewards.earn

import app.network.ApiErrorResponse
import com.google.gson.annotations.SerializedName

data class RewardsEarnItemData(
    @SerializedName("data")
    var data: Data
):ApiErrorResponse(){

    override fun toString(): String {
        return "RewardsEarnItemData(data=$data)"
    }

    /**
     * Gson fills fields by reflection and does not enforce Kotlin nullability. So data and list
     * can still be null at runtime if the JSON omits them.
     */
    data class Data(
        @SerializedName("list")
        var list: List<RewardsEarnItem>
    ){

        override fun toString(): String {
            return "Data(list=$list)"
        }

        /**
         * Every field is nullable, so a missing key leaves null, and the key event_type maps to
         * eventType.
         */
        data class RewardsEarnItem(
            @SerializedName("description")
            var description: String?,
            @SerializedName("event")
            var event: String?,
            @SerializedName("event_type")
            var eventType: String?,
            @SerializedName("points")
            var points: Int?,
            @SerializedName("type")
            var type: String?
        ){

            override fun toString(): String {
                return "RewardsEarnItem(description=$description, event=$event, eventType=$eventType, points=$points, type=$type)"
            }
        }
    }
}
