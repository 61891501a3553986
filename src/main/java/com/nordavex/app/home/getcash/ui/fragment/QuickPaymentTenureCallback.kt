package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.core.network.dto.disbursement.response.QuickPaymentTenure

/**
 * A tenure row of a quick payment (VIP product) was tapped.
 */
interface QuickPaymentTenureCallback {
    fun onQuickPaymentTenureSelected(tenure: QuickPaymentTenure)
}
