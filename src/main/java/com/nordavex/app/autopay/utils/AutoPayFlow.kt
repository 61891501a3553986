package com.nordavex.app.autopay.utils

/** The AutoPay flows (OFF, CC, PROFILE, DISBURSAL, REPAY) are app.loan2.ProductFilter's. */
typealias AutoPayFlow = app.loan2.ProductFilter
