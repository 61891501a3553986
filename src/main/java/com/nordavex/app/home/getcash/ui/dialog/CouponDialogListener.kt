package com.nordavex.app.home.getcash.ui.dialog

/**
 * The two ways out of the refused-coupon dialog: borrow without the coupon, or go back to change it.
 */
interface CouponDialogListener {
    fun onContinueBorrowingClick()
    fun onGoBackClick()
}
