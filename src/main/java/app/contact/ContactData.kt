package app.contact

import wi.b_2

/**
 * Id defaults to 0, and a null data list differs from an empty one.
 */
data class ContactData(
    @b_2("data")
    val data: List<Contact>?,
    @b_2("info")
    val info: String?,
    @b_2("contact_id")
    var id : Long? = 0,
)
