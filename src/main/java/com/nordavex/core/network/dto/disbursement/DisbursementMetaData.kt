package com.nordavex.core.network.dto.disbursement

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * What the disbursal screens know of the user (disbursement-external-bff/disbursement/user-metadata):
 * whether the next loan is the user's first (isFTB).
 */
@Keep
data class DisbursementMetaData(
    @SerializedName("isFTB")
    val isFTB: Boolean? = null,
)
