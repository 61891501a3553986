package com.nordavex.core.network.dto.reversePennyDrop.network

import com.google.gson.annotations.SerializedName

/** The user's bank accounts (banks-wallets' data): the accounts and how many there are. */
data class BankWalletsResponse(
    @SerializedName("dataSet") val dataSet: List<BankAccount>? = null,
    @SerializedName("totalRow") val totalRow: Int? = null,
)
