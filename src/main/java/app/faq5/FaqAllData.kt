/*
 * Gson model that maps the "dataset" array to a nullable list of FAQ questions.
 */
package app.faq5

import com.google.gson.annotations.SerializedName

data class FaqAllData(
    @SerializedName("dataset")
    val dataList: List<FaqQuestion>? = null
) {
    override fun toString(): String {
        return "AllData(dataList=$dataList)"
    }
}
