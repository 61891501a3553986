package com.nordavex.core.network.dto.disbursement.request

/**
 * The contract acceptance sent for a loan: the same request as app.loan.AcceptContractRequest,
 * whose second constructor takes the loan details screen's named fields.
 */
typealias AcceptContractRequest = app.loan.AcceptContractRequest
