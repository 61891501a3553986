/*
 * Gson model for one FAQ category whose id and name are both nullable; its toString labels it as
 * DataSet.
 */
package app.faq5

import com.google.gson.annotations.SerializedName

data class FaqCategory(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("name")
    val name: String? = null
) {
    override fun toString(): String {
        val id = id
        val name = name
        return "DataSet(id=$id, name=$name)"
    }
}
