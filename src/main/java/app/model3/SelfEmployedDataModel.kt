package app.model3

import com.google.gson.annotations.SerializedName

/**
 * What the self-employed profession change offers: the proof documents to choose from and the
 * reasons for the change. Absent lists stay null.
 */
data class SelfEmployedDataModel(
    @SerializedName("data")
    var `data`: SelfEmployedData? = null
) {
    data class SelfEmployedData(
        @SerializedName("proof_doc")
        var proofDoc: List<ProofDoc>? = null,
        @SerializedName("change_reason")
        var changeReason: List<ChangeReason>? = null
    ) {
        data class ProofDoc(
            @SerializedName("id")
            var id: String? = null,
            @SerializedName("name")
            var name: String? = null
        )

        data class ChangeReason(
            @SerializedName("id")
            var id: String? = null,
            @SerializedName("value")
            var value: String? = null
        )
    }
}
