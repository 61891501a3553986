package api.response

import com.google.gson.annotations.SerializedName

/**
 * The base error model of APIs
 *
 * When app receives a response from APIs, if this response is the response of APIs,
 * it will be bound into this data model.
 *
 */
data class ErrorBaseModel(

    @SerializedName("message") val message: String? = "",
    @SerializedName("error_message") val errorMessage: String? = "",
    @SerializedName("errors") val errors: ArrayList<BaseResponse.ConstantData>? = ArrayList(),
    @SerializedName("data") val errorData: Map<String, String>? = null,

    ) {

    /**
     * Returns message when it has text; otherwise errorMessage, which may itself be null or empty.
     */
    fun getDisplayErrorMessage(): String? {

        return if (!message.isNullOrEmpty()) message else errorMessage
    }
}
