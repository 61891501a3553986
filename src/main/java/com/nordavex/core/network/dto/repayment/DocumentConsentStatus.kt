/*
 * Holds nullable consent flags for each loan document, read from JSON by Gson; null means the key
 * was missing or null, not false.
 */
package com.nordavex.core.network.dto.repayment

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class DocumentConsentStatus(
    @SerializedName("kfs")
    val kfs: Boolean?=null,
    @SerializedName("sanction")
    val sanction: Boolean?=null,
    @SerializedName("contract")
    val contract: Boolean?=null,
    @SerializedName("allDocumentsAccepted")
    val allDocumentsAccepted: Boolean? = null
)
