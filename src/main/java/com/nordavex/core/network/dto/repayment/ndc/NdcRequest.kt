/*
 * Request body holding one required action type, serialized under its Kotlin property name.
 */
package com.nordavex.core.network.dto.repayment.ndc

import androidx.annotation.Keep

@Keep
data class NdcRequest(
    val actionType: String
)
