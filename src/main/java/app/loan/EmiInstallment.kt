package app.loan

import com.google.gson.annotations.SerializedName

data class EmiInstallment(
    @SerializedName("due_date")
    val dueDate: String?,
    @SerializedName("index")
    val index: Int?,
    @SerializedName("interest")
    val interest: String?,
    @SerializedName("principal")
    val principal: String?,
    @SerializedName("label")
    val label: String?,
    @SerializedName("emi")
    val emi: String?
) {
    /**
     * Prints the name Installment, not EmiInstallment. The amounts are Strings and must be parsed
     * before any arithmetic.
     */
    override fun toString(): String =
        "Installment(dueDate=$dueDate, index=$index, interest=$interest, principal=$principal, label=$label, emi=$emi)"
}
