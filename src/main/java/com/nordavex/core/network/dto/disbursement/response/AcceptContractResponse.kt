package com.nordavex.core.network.dto.disbursement.response

/**
 * What the contract acceptance answers under "data": the payment channel, status and amount, the
 * same fields as app.loan.AcceptContractData.
 */
typealias AcceptContractResponse = app.loan.AcceptContractData
