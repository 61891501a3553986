package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.app.subscription.model.FinancialAcceleratorConfig

/** The user's last loan request as the loan request screen reads it: its Financial Accelerator (AppResponseMessages.FetchLastRequestDetailsData). */
data class LastRequestDetails(
    val userFinancialAcceleratorData: FinancialAcceleratorConfig? = null,
)
