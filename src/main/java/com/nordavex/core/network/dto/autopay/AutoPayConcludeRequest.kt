/*
 * Gson-serialized request body that reports a transaction's final status, optionally with a
 * mandate id, a mandate status and a source; only the transaction id and status must be given.
 */
package com.nordavex.core.network.dto.autopay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AutoPayConcludeRequest(
    @SerializedName("transactionId")
    val transactionId: String,
    @SerializedName("transactionStatus")
    val transactionStatus: String,
    @SerializedName("mandateId")
    val mandateId: String? = null,
    @SerializedName("mandateStatus")
    val mandateStatus: String? = null,
    @SerializedName("source")
    val source: String? = null,
)
