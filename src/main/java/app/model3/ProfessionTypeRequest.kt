/*
 * Request body sent as JSON through Gson, naming the chosen profession type together with the cash
 * mode and advertising identifiers; isCashMode is carried as a String, not a Boolean.
 */
package app.model3

import com.google.gson.annotations.SerializedName

data class ProfessionTypeRequest(
        @SerializedName("is_cash_mode") var isCashMode: String? = null,
        @SerializedName("profession_type_id") var professionTypeId: Int? = null,
        @SerializedName("appsflyer_advertising_id") var appsflyerAdvertisingId: String? = null,
        @SerializedName("google_ad_id") var googleAdId: String? = null



) {
    /**
     * Prints every field, nulls included, in constructor order.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("ProfessionTypeRequest(isCashMode=").append(isCashMode)
        sb.append(", professionTypeId=").append(professionTypeId)
        sb.append(", appsflyerAdvertisingId=").append(appsflyerAdvertisingId)
        sb.append(", googleAdId=").append(googleAdId)
        sb.append(")")
        return sb.toString()
    }
}
