/*
 * Gson fills these nullable fields from a JSON response: a message and a data object holding
 * documents plus the employment_proof_id value.
 */
package app.bank.response

import com.google.gson.annotations.SerializedName

data class AlveLinIdsList(
    @SerializedName("data")
    var `data`: Data?,
    @SerializedName("message")
    var message: String?
) {
    data class Data(
        @SerializedName("documents")
        var documents: List<Document?>?,
        @SerializedName("employment_proof_id")
        var alveLinId: Int?
    )
}
