/*
 * Master data for the self-employed flow: a list of occupations and a list of proof types, each
 * entry carrying an id, a label and a Boolean flag read from business_info_required or
 * type_of_proof_required.
 */
package app.business

import com.google.gson.annotations.SerializedName

data class SelfEmployedMasterData(
    @SerializedName("occupations_list")
    var occupations: List<Occupation>,
    @SerializedName("proof_types")
    var proofTypes: List<ProofTypes>
) {
    data class Occupation(
        @SerializedName("id")
        var id: Int,
        @SerializedName("industry_name")
        var industryName: String,
        @SerializedName("business_info_required")
        var businessInfoRequired: Boolean
    )

    data class ProofTypes(
        @SerializedName("id")
        var id: Int,
        @SerializedName("name")
        var name: String,
        @SerializedName("type_of_proof_required")
        var typeOfProofRequired: Boolean
    )
}
