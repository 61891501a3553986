package app.model

import wi.b_2

/**
 * Only isSaved has no b_2 annotation, and only id cannot be reassigned after construction.
 */
data class ContactReference(

    @b_2("id")
    val id: Int?,

    @b_2("mobile")
    var mobile: String?,

    @b_2("name")
    var name: String?,

    @b_2("saved_as_name")
    var savedAsName: String?,

    @b_2("relation_id")
    var relationId: Int?,

    @b_2("option_id")
    var optionId: Int?,

    var isSaved: Boolean?

) {
    /**
     * Printed under the label "References", which differs from the class name.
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
