package com.nordavex.app.home.getcash.ui.dialog

import android.os.Bundle
import android.view.View
import com.nordavex.app.R

/**
 * Shown when the server refuses the coupon of a loan request, with the server's [message]:
 * Continue borrowing (the request goes on without the coupon) or Go back.
 */
class InvalidCouponDialog(
    private val listener: CouponDialogListener,
    private val message: String
) : GetCashMessageDialog() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        fill(
            view, getString(R.string.coupon_not_applied), message,
            getString(R.string.continue_borrowing), listener::onContinueBorrowingClick,
            getString(R.string.go_back), listener::onGoBackClick
        )
    }
}
