package com.nordavex.app.home.getcash.helper

import com.nordavex.core.network.dto.disbursement.response.DisbursementProduct

/**
 * An amount row of the loan request's product list was tapped.
 */
interface ProductSelectionListener {
    fun onProductSelected(products: DisbursementProduct)
}
