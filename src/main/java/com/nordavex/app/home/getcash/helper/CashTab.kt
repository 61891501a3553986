package com.nordavex.app.home.getcash.helper

/**
 * The Get Cash tabs. value is the product's repaymentType as the server sends it and as it is set
 * on each tab's tag: EMI loans, one payment (bullet, "BLT" as in PaymentMethod.BULLET) and quick
 * payments (the VIP products).
 */
enum class CashTab(val value: String) {
    EMI("EMI"),
    ONE_PAYMENT("BLT"),
    QUICK_PAYMENTS("VIP")
}
