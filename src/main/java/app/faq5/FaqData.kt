/*
 * Gson model that maps the "dataset" array to a nullable list of FAQ categories.
 */
package app.faq5

import com.google.gson.annotations.SerializedName

data class FaqData(
    @SerializedName("dataset")
    val dataSet: List<FaqCategory>? = null
) {
    override fun toString(): String {
        return "Data(dataSet=$dataSet)"
    }
}
