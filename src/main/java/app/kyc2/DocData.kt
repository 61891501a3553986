/*
 * Document entry mapped by Gson; isPlaceHolder has no SerializedName, so its JSON key is the field
 * name itself.
 */
package app.kyc2

import com.google.gson.annotations.SerializedName

data class DocData(
    @SerializedName("file_type")
    var fileType: String?=null,

    @SerializedName("actual_path")
    var actualPath: String?=null,

    @SerializedName("media_path")
    var mediaPath: String?=null,

    @SerializedName("statement_id")
    var statementId: Long?=null,

    var isPlaceHolder: Boolean? = false
)
