package api.response

import com.google.gson.annotations.SerializedName

/**
 * The base response of APIs
 *
 * When app receives a response from APIs, if this response is the response of APIs,
 * it will be bound into this data model.
 *
 * @param code code error server return
 * @param data main data
 * @param message message error server return
 * @param status status error server return
 * @param errors errors additional for each field error
 */
data class BaseResponse<out T>(
    @SerializedName("code") val code: Int? = null,
    @SerializedName("data") val data: T? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("errors") val errors: ArrayList<ConstantData>? = ArrayList()
) {
    /**
     * Key value errors
     *
     * @param key key error server return
     * @param value value error server return
     */
    data class ConstantData(
        @SerializedName("key") val key: String? = "",
        @SerializedName("value") val value: String? = ""
    )
}
