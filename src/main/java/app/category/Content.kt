/*
 * Holds one item decoded by Gson, with snake_case JSON keys mapped through SerializedName.
 */
package app.category

import com.google.gson.annotations.SerializedName

/**
 * isFaqListEmpty is the only var, so it can be changed after decoding.
 */
data class Content(
    val category: Category?,
    @SerializedName("faq_items")
    val faqItems: List<FaqItem>?,
    @SerializedName("icon_path")
    val iconPath: String?,
    val id: Int?,
    val link: String?,
    val name: String?,
    val question: String?,
    val thumbnail: String?,
    val title: String?,
    val urltype: String?,
    val videoLength: String?,
    var isFaqListEmpty: Boolean? = false
)
