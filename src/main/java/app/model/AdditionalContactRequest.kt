package app.model

import wi.b_2

/**
 * isContactInfoFilled defaults to true, so a request built without naming it reports the contact
 * info as filled.
 */
data class AdditionalContactRequest(
    @b_2("contacts")
    var contacts: List<Contact>?,
    @b_2("pass_key")
    val passKey: String?,
    @b_2("version_name")
    val versionName: String?,
    @b_2("userId")
    val userId: String?,
    @b_2("is_contact_info_filled")
    val isContactInfoFilled: Boolean = true
) {
    /**
     * Every field has a default, so Contact() yields a blank entry; isOptional, isExpand,
     * isAddMore and isSaved carry no key annotation, unlike the rest.
     */
    data class Contact(
        @b_2("id")
        var id: Int? = null,
        @b_2("mobile")
        var mobile: String?=null,
        @b_2("saved_as_name")
        var savedAsName: String?=null,
        @b_2("name")
        var name: String?=null,
        @b_2("relation_id")
        var relationId: Int? = null,
        @b_2("option_id")
        var optionId: Int? = null,
        var isOptional: Boolean = false,

        @b_2("relation_type")
        var relationType: String?=null,

        var isExpand: Boolean = false,

        var isAddMore: Boolean = false,
        var isSaved: Boolean = false


    )
}
