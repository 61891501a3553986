/*
 * Holds the MyBankWallet entries with a totalRow value, an isApproved value kept as a String, and
 * a payee switch flag; every field is nullable.
 */
package app.bank.model

data class GetMyBankWalletData(
    val dataSet: List<MyBankWallet>?,
    val isApproved: String?,
    val payeeSwitchStatus: Boolean?,
    val totalRow: Int?,
) {
    override fun toString(): String {
        val dataSet = dataSet
        val isApproved = isApproved
        val payeeSwitchStatus = payeeSwitchStatus
        val totalRow = totalRow
        // Builds the text with StringBuilder appends, and a null field is appended as the word
        // null.
        return StringBuilder().run {
            append("GetMyBankWalletData(dataSet=")
            append(dataSet)
            append(", isApproved=")
            append(isApproved)
            append(", payeeSwitchStatus=")
            append(payeeSwitchStatus)
            append(", totalRow=")
            append(totalRow)
            append(")")
            toString()
        }
    }
}
