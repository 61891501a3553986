package com.nordavex.app.insurance.model

/** The insurance offered with a loan (repay/api/v1/insurance-info): the older InsuranceInfoResponse. */
typealias InsuranceResponse = insurance.InsuranceInfoResponse
