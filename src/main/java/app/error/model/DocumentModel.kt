/*
 * Message response carrying optional document paths under the JSON data key.
 */
package app.error.model

import com.google.gson.annotations.SerializedName

data class DocumentModel(
    @SerializedName("data") val data: DocumentData?
):MessageResponse()
