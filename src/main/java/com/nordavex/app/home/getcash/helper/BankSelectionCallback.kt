package com.nordavex.app.home.getcash.helper

/**
 * What the bank selection sheet reports to the loan request: the account picked, or the wish to
 * add a new one.
 */
interface BankSelectionCallback {
    fun onBankSelected(
        bankId: String?,
        bankName: String?,
        accountNumber: String?,
        bankValidationStatus: String?
    )

    fun onSelectAddBank()
}
