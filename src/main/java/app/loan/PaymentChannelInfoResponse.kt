/*
 * Wraps a nullable PaymentChannelInfo as data; toString prints the name
 * GetPaymentChannelInfoResponse.
 */
package app.loan

import app.network.ApiErrorResponse

data class PaymentChannelInfoResponse(val data: PaymentChannelInfo?) : ApiErrorResponse() {
    override fun toString(): String = "GetPaymentChannelInfoResponse(data=$data)"
}
