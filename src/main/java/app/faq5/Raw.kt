/*
 * Models one payload with a data object, publish details, and paired success and error message and
 * tag strings, each read by Gson from its snake_case key.
 */
package app.faq5

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor; an absent "data"
 * key then keeps a fresh FaqAllData, while an explicit JSON null still sets it to null.
 */
data class Raw(
    @SerializedName("data")
    val data: FaqAllData? = FaqAllData(),
    @SerializedName("publish")
    val publish: PublishData? = null,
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
        return "Raw(data=$data, publish=$publish, successMessage=$successMessage, " +
                "successTag=$successTag, errorMessage=$errorMessage, errorTag=$errorTag)"
    }
}
