/*
 * Models the payload under "raws", holding a FaqData object, a Publish, and paired success and
 * error message and tag strings read from snake_case keys.
 */
package app.faq5

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, an absent "data" key keeps the fresh FaqData default, but a JSON
 * null overrides it, so readers must still null-check data.
 */
data class Raws(
    @SerializedName("data")
    val data: FaqData? = FaqData(),
    @SerializedName("publish")
    val publish: Publish? = null,
    @SerializedName("success_message")
    val successMessage: String? = null,
    @SerializedName("success_tag")
    val successTag: String? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null,
    @SerializedName("error_tag")
    val errorTag: String? = null
) {
    override fun toString(): String {
        val data = this.data
        val publish = this.publish
        val successMessage = this.successMessage
        val successTag = this.successTag
        val errorMessage = this.errorMessage
        val errorTag = this.errorTag
        return "Raws(data=$data, publish=$publish, successMessage=$successMessage, " +
                "successTag=$successTag, errorMessage=$errorMessage, errorTag=$errorTag)"
    }
}
