package com.nordavex.core.network.dto.reversePennyDrop.network

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One of the user's bank accounts as the bank lists give it: its status ("Verified" once usable for a
 * payout) and its payout validation status.
 */
@Keep
data class BankAccount(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("bank_name")
    val bankName: String? = null,
    @SerializedName("account_number")
    val accountNumber: String? = null,
    @SerializedName("masked_account_number")
    val maskedAccountNumber: String? = null,
    @SerializedName("ifsc_code")
    val ifscCode: String? = null,
    @SerializedName("bank_status")
    val bankStatus: String? = null,
    @SerializedName("bank_validation_status")
    val bankValidationStatus: String? = null,
)
