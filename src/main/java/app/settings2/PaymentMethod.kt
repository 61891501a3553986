/*
 * Lists the payment methods, each paired with a mutable string value.
 */
package app.settings2

enum class PaymentMethod(var value: String) {
    Bank("Bank"),
    Paytm("payTm")
}
