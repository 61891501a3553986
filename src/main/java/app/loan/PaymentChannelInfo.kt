/*
 * Gson-mapped payment channel details for a loan: the alternate-number verification dialog flags,
 * the available payment options, the fee and disbursal texts, the amount, and the last and current
 * channel ids.
 */
package app.loan

import com.google.gson.annotations.SerializedName

/**
 * Properties typed nullable may be null when the JSON omits their key; the two dialog flags and
 * alternateNo are typed non-null.
 */
data class PaymentChannelInfo(
    @SerializedName("is_alternate_number_verification_dialog_strict")
    val isAlternateDialogStrict: Boolean,
    @SerializedName("is_alternate_number_verification_dialog_visible")
    val isAlternateDialogVisible: Boolean,
    @SerializedName("alternate_mobile_no")
    val alternateNo: String,
    @SerializedName("payment_options")
    val availablePaymentOptions: AvailablePaymentOptions?,
    @SerializedName("paytm_extra_fee_message")
    val paytmExtraFeeMessage: String?,
    @SerializedName("disbursal_description")
    val disbursalDescription: String?,
    @SerializedName("paytm_amount")
    val paytmAmount: PaytmAmount?,
    @SerializedName("last_payment_channel_id")
    val lastPaymentChannelId: String?,
    @SerializedName("channel_mobile_number")
    val channelMobileNumber: String?,
    @SerializedName("payment_channel_id")
    val paymentChannelId: String?
)
