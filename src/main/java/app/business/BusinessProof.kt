package app.business

import com.google.gson.annotations.SerializedName

/**
 * Gson reads employment_proof_type into otherAlveLin; documents starts empty.
 */
data class BusinessProof(
    @SerializedName("employment_proof_id")
    var alveLinId: Int? = null,
    @SerializedName("employment_proof_type")
    var otherAlveLin: String? = null,
    @SerializedName("documents")
    var documents: ArrayList<Documents>  =   ArrayList()
)
