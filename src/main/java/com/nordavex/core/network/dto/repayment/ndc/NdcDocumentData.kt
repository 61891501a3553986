/*
 * Response payload pairing an optional document of files with an optional message; both may be
 * null.
 */
package com.nordavex.core.network.dto.repayment.ndc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class NdcDocumentData(
    @SerializedName("ndcDocument")
    val ndcDocument: NdcDocument?,
    @SerializedName("message")
    val message: String?
)
