/*
 * Pairs each repayment category with a string; value is a var, so it can be reassigned.
 */
package app.repayment.model

enum class RepaymentCategory(var value: String) {
    LOANEXTENSION("Extension"),

    PART("Part"),

    PARTOVERDUE("Part Overdue"),

    LOAN("Loan"),

    UPCOMING("3-U"),

    DUE("2-D"),

    PAID("4-P"),

    OVERDUE("1-O"),

    REPAYMENTPROCESS("5-R"),

    OVERDUEEXTENSION("1-E")
}
