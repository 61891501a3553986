package com.nordavex.app.home.getcash.ui.dialog

/** The loan details screen's name for the refused-coupon dialog. */
typealias CouponErrorDialog = InvalidCouponDialog
