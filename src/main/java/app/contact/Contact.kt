package app.contact

import wi.b_2

/**
 * Id defaults to 0, not null; id and status are mutable vars.
 */
data class Contact(
    @b_2("id")
    var id : Long? = 0,
    @b_2("relation")
    val relation: String?,
    @b_2("status")
    var status: String? = null,
    @b_2("is_editable")
    val isEditable: Int?,
    @b_2("number")
    val number: String?
)
