/*
 * Request body carrying the user id, pass key and category id, serialized by Gson under snake_case
 * keys.
 */
package app.faq5

import com.google.gson.annotations.SerializedName

data class FaqCategoryRequest(
        @SerializedName("user_id")
        val userId: String?,
        @SerializedName("pass_key")
        val passKey: String?,
        @SerializedName("category_id")
        val categoryId: String?
) {
    /**
     * Prints all three fields in declaration order, and a null prints as "null".
     */
    override fun toString(): String {
        return buildString {
            append("FaqCategoryRequest(userId=")
            append(userId)
            append(", passKey=")
            append(passKey)
            append(", categoryId=")
            append(categoryId)
            append(")")
        }
    }
}
