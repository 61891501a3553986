package com.nordavex.app.accounts.model

/** A bank account's status as the accounts list sends it (bank_status): the older VerificationStatus. */
typealias AccountStatus = app.bank.model.VerificationStatus
