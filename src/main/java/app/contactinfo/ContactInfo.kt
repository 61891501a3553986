/*
 * Gson-mapped contact payload holding a parent contact status, an editable flag string and a
 * ReferenceConfig.
 */
package app.contactinfo

import app.model.ReferenceConfig
import com.google.gson.annotations.SerializedName

data class ContactInfo(
	@field:SerializedName("parent_contact_status")
	val parentContactStatus: String?,
	@field:SerializedName("is_editable")
	val isEditable: String?,
	@field:SerializedName("CT")
	var cT: ReferenceConfig?
)
