/*
 * Gson model grouping the fee, disbursed and disbursable amounts; a JSON key that is absent leaves
 * its field null.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class PaytmAmount(
    @SerializedName("fee")
    val fee: MsgValuePair?,
    @SerializedName("disbursed_amount")
    val disbursedAmount: MsgValuePair?,
    @SerializedName("disbursable_amount")
    val disbursableAmount: MsgValuePair?
)
