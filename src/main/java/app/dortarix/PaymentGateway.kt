/*
 * The two payment gateways, each holding a lowercase string value.
 */
package app.dortarix

enum class PaymentGateway(var value :String){
    RAZORPAY("razorpay"),
    DORTARIX("dortarix"),
}
