package app.loan

import wi.b_2

data class Installment2(
    @b_2("due_date")
    val dueDate: String?,
    @b_2("index")
    val index: Int?,
    @b_2("interest")
    val interest: String?,
    @b_2("principal")
    val principal: String?,
    @b_2("label")
    val label: String?,
    @b_2("emi")
    val emi: String?
) {
    /**
     * Prints the name Installment, not Installment2. The amounts are Strings and must be parsed
     * before any arithmetic.
     */
    override fun toString(): String =
        "Installment(dueDate=$dueDate, index=$index, interest=$interest, principal=$principal, label=$label, emi=$emi)"
}
