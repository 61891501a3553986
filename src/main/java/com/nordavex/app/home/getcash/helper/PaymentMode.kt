package com.nordavex.app.home.getcash.helper

/**
 * How the disbursal is paid out: to the bank account (payment id "1") or to Paytm ("2").
 */
enum class PaymentMode(val value: String) {
    Bank("Bank"),
    Paytm("Paytm")
}
