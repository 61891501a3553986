package com.nordavex.app.home.getcash.helper

import com.nordavex.core.network.dto.disbursement.response.TenureOption

/**
 * A tenure row of the loan request's tenure list was tapped.
 */
interface TenureSelectionCallback {
    fun onTenureSelected(tenure: TenureOption)
}
