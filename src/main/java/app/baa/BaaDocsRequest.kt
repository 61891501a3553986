/*
 * Request body carrying a list of document strings, a cash-mode flag held as a string rather than
 * a boolean, and a profession type.
 */
package app.baa

import com.google.gson.annotations.SerializedName

data class BaaDocsRequest(
    @SerializedName("documents")
    val documents: List<String>?,
    @SerializedName("is_cash_mode")
    val isCashMode: String?,
    @SerializedName("profession_type")
    val professionType: String?
)
