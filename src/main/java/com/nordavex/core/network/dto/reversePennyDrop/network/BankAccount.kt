package com.nordavex.core.network.dto.reversePennyDrop.network

/**
 * One of the user's bank accounts as the bank lists give it (its status, "Verified" once usable for a
 * payout, and its payout validation status): the same item as app.bank.model.MyBankWallet.
 */
typealias BankAccount = app.bank.model.MyBankWallet
