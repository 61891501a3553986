/*
 * Gson-mapped configuration that pairs bank strings with icon strings and keeps a separate
 * fallbackIcon, with every field nullable and defaulting to null.
 */
package com.nordavex.app.disbursement.domain.usecase.bankaddition

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BankIconsConfig(
    @SerializedName("fallbackIcon")
    val fallbackIcon: String? = null,
    @SerializedName("banks")
    val banks: List<Bank>? = null
) {
    @Keep
    data class Bank(
        @SerializedName("bank")
        val bank: String? = null,
        @SerializedName("icon")
        val icon: String? = null
    )
}
