/*
 * Gson parses a list response into nullable models: the JSON data array becomes proofList,
 * alongside the message and error_message strings.
 */
package app.bank.response

import com.google.gson.annotations.SerializedName

data class AlveLinListResponse(
    @SerializedName("data")
    var proofList: List<ProofList?>?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("error_message")
    var errorMessage: String?,
) {
    /**
     * Each array element maps to one entry; null elements are allowed in proofList.
     */
    data class ProofList(
        @SerializedName("id")
        var id: Int?,
        @SerializedName("msg")
        var msg: String?,
        @SerializedName("name")
        var name: String?
    )
}
