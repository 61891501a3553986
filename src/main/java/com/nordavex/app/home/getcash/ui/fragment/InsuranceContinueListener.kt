/*
 * Handles the insurance continue click on LoanRequestFragment, opening insurance details only when
 * a loan amount is set.
 */
package com.nordavex.app.home.getcash.ui.fragment

import com.nordavex.app.home.getcash.callbacks.ItemClickCallback

internal class InsuranceContinueListener(
    private val fragment: LoanRequestFragment,
) : ItemClickCallback {
    override fun onItemClicked() {
        if (fragment.loanData.amount != null) {
            // An applied promo code first has its shown discount reset to 0.
            if (fragment.promoCodeApplied) {
                fragment.binding.promoDiscountText.text = "0"
            }
            fragment.navigateToInsuranceDetailsActivity()
        }
    }
}
