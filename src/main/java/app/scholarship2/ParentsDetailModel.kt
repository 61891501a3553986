package app.scholarship2

import app.error.model.DocumentData
import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

/**
 * data is null when the response omits it.
 */
data class ParentsDetailModel(
    @SerializedName("data")
    val data: Data?
):MessageResponse() {

    /**
     * The saved parents step: whether a BPL/MGNREGA card is held with its documents, otherwise
     * both parents' occupations and annual incomes.
     */
    data class Data(
        @SerializedName("bpl_mgnrega")
        val holdBPLMANREGACard: Boolean?,
        @SerializedName("bpl_mgnrega_docs")
        val bplMgnregaDocuments: List<DocumentData>?,
        @SerializedName("father_occupation")
        val fatherOccupation: String?,
        @SerializedName("father_annual_income")
        val fatherAnnualIncome: Double?,
        @SerializedName("mother_occupation")
        val motherOccupation: String?,
        @SerializedName("mother_annual_income")
        val motherAnnualIncome: Double?
    )
}
