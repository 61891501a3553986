package obreria

/**
 * The user's answer to "update the bank statement?", passed to the employment steps as the Int
 * "bank_statement_update" argument. Neither value is 0, so a missing argument matches neither.
 */
enum class BankStatementOption(val value: Int) {
    YES(1),
    NO(2)
}
