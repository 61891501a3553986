/*
 * Gson model for the accepted-contract response, with each property mapped to one snake_case JSON
 * key through @SerializedName. Every field is nullable except paymentChannelMode, an Int. Gson
 * does not enforce Kotlin nullability, so a missing key leaves that field at zero and the other
 * fields null.
 */
package app.loan

import com.google.gson.annotations.SerializedName

data class AcceptContractData(

    @SerializedName("conclude_msg")
    val concludeMsg: String?,

    @SerializedName("payment_channel_mode")
    val paymentChannelMode: Int,

    @SerializedName("payment_status")
    val paymentStatus: String?,

    @SerializedName("ben_acnt_number")
    val benAccountNumber: String?,

    @SerializedName("masked_ben_acnt_number")
    val maskedBenAccountNumber: String?,

    @SerializedName("payment_amount")
    val paymentAmount: String?,

    @SerializedName("bank_name")
    val bankName: String?,

    @SerializedName("bank_pay_mode")
    val bankPayMode: String?,

    @SerializedName("bank_pay_msg")
    val bankPayMsg: String?,

    @SerializedName("paytm_mobile_number")
    val paytmMobileNumber: String?,

    @SerializedName("banner_image")
    val bannerImage: String?,

    @SerializedName("first_loan_contract_accepted")
    val firstLoanContractAccepted: Boolean?,

    )
