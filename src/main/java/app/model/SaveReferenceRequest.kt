package app.model

import wi.b_2

/**
 * Only savedAsName is mutable and defaults to null, so it can be set after construction.
 */
data class SaveReferenceRequest(
    @b_2("id")
    val id: Int?,
    @b_2("mobile")
    val mobile: String?,
    @b_2("name")
    val name: String?,
    @b_2("option_id")
    val optionId: Int?,
    @b_2("relation_id")
    val relationId: Int?,
    @b_2("user_id")
    val userId: String?,
    @b_2("saved_as_name")
    var savedAsName: String? = null
)
