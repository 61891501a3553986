/*
 * Response payload holding optional category details and its optional FAQ items.
 */
package app.category

import com.google.gson.annotations.SerializedName

data class Data(
    val category: CategoryData? = null,
    @SerializedName("faq_items")
    val faqItems: List<FaqItem>? = null
)
