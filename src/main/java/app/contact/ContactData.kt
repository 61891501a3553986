/*
 * Wraps a list of contacts with an info string and a contact_id held in the mutable id.
 */
package app.contact

import com.google.gson.annotations.SerializedName

data class ContactData(
    @SerializedName("data")
    val data: List<Contact>?,
    @SerializedName("info")
    val info: String?,
    @SerializedName("contact_id")
    var id : Long? = 0,
)
