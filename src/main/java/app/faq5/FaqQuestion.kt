/*
 * Gson model for one FAQ entry that maps snake_case server keys to camelCase properties: the
 * question, its answer and answer type, the owning category's id and name, the entry id, and the
 * adding admin's id and timestamp. Every field is a nullable String that defaults to null, so a
 * key missing from the response leaves its field null instead of failing the parse.
 */
package app.faq5

import com.google.gson.annotations.SerializedName

data class FaqQuestion(

    @SerializedName("added_timestamp")
    val addedTimeStamp: String? = null,

    @SerializedName("addedby_fk_admin_id")
    val addedByFkAdminId: String? = null,

    @SerializedName("answer")
    val answer: String? = null,

    @SerializedName("answer_type")
    val answerType: String? = null,

    @SerializedName("cat_name")
    val catName: String? = null,

    @SerializedName("category_id")
    val categoryId: String? = null,

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("question")
    val question: String? = null
) {
    /**
     * Fields print in declaration order under the DataList label, and a null value prints as
     * "null".
     */
    override fun toString(): String {
        return buildString {
            append("DataList(addedTimeStamp=")
            append(addedTimeStamp)
            append(", addedByFkAdminId=")
            append(addedByFkAdminId)
            append(", answer=")
            append(answer)
            append(", answerType=")
            append(answerType)
            append(", catName=")
            append(catName)
            append(", categoryId=")
            append(categoryId)
            append(", id=")
            append(id)
            append(", question=")
            append(question)
            append(")")
        }
    }
}
