/*
 * Maps one contact entry to and from JSON with every field nullable, so absent keys leave null;
 * equality, hashCode and copy use all seven constructor properties, and only toString is
 * hand-written.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only isSaved has no SerializedName annotation, and only id cannot be reassigned after construction.
 */
data class ContactReference(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("mobile")
    var mobile: String?,

    @SerializedName("name")
    var name: String?,

    @SerializedName("saved_as_name")
    var savedAsName: String?,

    @SerializedName("relation_id")
    var relationId: Int?,

    @SerializedName("option_id")
    var optionId: Int?,

    var isSaved: Boolean?

) {
    /**
     * Prints under the label References rather than the class name, listing fields in declaration
     * order; a null field appears as the text null.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("References(")
        sb.append("id=$id, ")
        sb.append("mobile=$mobile, ")
        sb.append("name=$name, ")
        sb.append("savedAsName=$savedAsName, ")
        sb.append("relationId=$relationId, ")
        sb.append("optionId=$optionId, ")
        sb.append("isSaved=$isSaved")
        sb.append(")")
        return sb.toString()
    }
}
