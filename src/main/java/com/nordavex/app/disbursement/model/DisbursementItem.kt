package com.nordavex.app.disbursement.model

/**
 * One use of the money offered on the loan details screen: its message and whether it is picked
 * (isImportant), the same holder as the money-use dialog's app.loan.MoneyUseMessage.
 */
typealias DisbursementItem = app.loan.MoneyUseMessage
