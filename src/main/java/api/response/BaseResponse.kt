package api.response

import wi.b_2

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
    @b_2("code") val code: Int? = null,
    @b_2("data") val data: T? = null,
    @b_2("message") val message: String? = null,
    @b_2("status") val status: String? = null,
    @b_2("errors") val errors: ArrayList<ConstantData>? = ArrayList()
) {
    /**
     * Key value errors
     *
     * @param key key error server return
     * @param value value error server return
     */
    data class ConstantData(
        @b_2("key") val key: String? = "",
        @b_2("value") val value: String? = ""
    )
}
