/*
 * Maps each payment method to the short code string it carries.
 */
package app.payment.type

enum class PaymentMethod(var value :String){
    BULLET("BLT"),
    EMI("EMI")
}
