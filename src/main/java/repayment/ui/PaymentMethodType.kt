/*
 * Payment method kinds, each with a short code string.
 */
package repayment.ui

enum class PaymentMethodType constructor(var value:String){
    DEBITCARD("dc"),
    NETBANKING("nb"),
    CREDITCARD("cc"),
    UPI("upi"),
    UPIINTENT("upii"),
    WALLET("wallet")

}
