package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.core.network.dto.disbursement.response.DisbursementProductItem

/**
 * An amount row of the quick payments (VIP products) list was tapped.
 */
interface QuickPaymentProductListener {
    fun onQuickPaymentProductSelected(product: DisbursementProductItem)
}
