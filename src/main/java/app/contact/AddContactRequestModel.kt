/*
 * Holds the relation, contact number and skip value for adding a contact.
 */
package app.contact

data class AddContactRequestModel(
    val relation: String? = null,
    val contact_number: String? = "",
    val skip: Int?,
)
