/*
 * Holds the update_doc integer from the reply's data object. It is null when absent.
 */
package app.bank2

import com.google.gson.annotations.SerializedName

data class UpdateDoc(
    @SerializedName("update_doc") var updateDoc: Int? = null
)
