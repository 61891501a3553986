package api.response

import wi.b_2

/**
 * The base error model of APIs
 *
 * When app receives a response from APIs, if this response is the response of APIs,
 * it will be bound into this data model.
 *
 */
data class ErrorBaseModel(

    @b_2("message") val message: String? = "",
    @b_2("error_message") val errorMessage: String? = "",
    @b_2("errors") val errors: ArrayList<BaseResponse.ConstantData>? = ArrayList(),
    @b_2("data") val errorData: Map<String, String>? = null,

    ) {

    /**
     * Returns message when it has text; otherwise errorMessage, which may itself be null or empty.
     */
    fun getDisplayErrorMessage(): String? {

        return if (!message.isNullOrEmpty()) message else errorMessage
    }
}
