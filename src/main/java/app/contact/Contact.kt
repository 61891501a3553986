/*
 * One contact mapped from JSON: id and status are var, so they can change after parsing, and
 * is_editable arrives as an Int.
 */
package app.contact

import com.google.gson.annotations.SerializedName

data class Contact(
    @SerializedName("id")
    var id : Long? = 0,
    @SerializedName("relation")
    val relation: String?,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("is_editable")
    val isEditable: Int?,
    @SerializedName("number")
    val number: String?
)
