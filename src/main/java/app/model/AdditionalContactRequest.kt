/*
 * Describes a Gson request body that pairs a contact list with a pass key, version name and user
 * id; each nested Contact holds one entry's identifiers, name and relation, plus local Boolean
 * flags.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * contacts is a var, so the list can be replaced on an existing request, and isContactInfoFilled
 * stays true unless a caller sets it.
 */
data class AdditionalContactRequest(
    @SerializedName("contacts")
    var contacts: List<Contact>?,
    @SerializedName("pass_key")
    val passKey: String?,
    @SerializedName("version_name")
    val versionName: String?,
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("is_contact_info_filled")
    val isContactInfoFilled: Boolean = true
) {
    /**
     * Every field defaults to null or false, so an empty entry can be built and filled in later.
     */
    data class Contact(
        @SerializedName("id")
        var id: Int? = null,
        @SerializedName("mobile")
        var mobile: String?=null,
        @SerializedName("saved_as_name")
        var savedAsName: String?=null,
        @SerializedName("name")
        var name: String?=null,
        @SerializedName("relation_id")
        var relationId: Int? = null,
        @SerializedName("option_id")
        var optionId: Int? = null,
        var isOptional: Boolean = false,

        @SerializedName("relation_type")
        var relationType: String?=null,

        var isExpand: Boolean = false,

        var isAddMore: Boolean = false,
        var isSaved: Boolean = false


    )
}
