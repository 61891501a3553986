/*
 * Holds a bank id, name, lock flag and two status strings, each with a default.
 */
package com.nordavex.app.userbankservice.bankstatementverfication.model

import androidx.annotation.Keep

@Keep
data class BAADetails(
    val bankId: String? = null,
    val bankName: String? = null,
    val itemLocked: Boolean = false,
    val status: String? = null,
    val adminStatus: String? = null,
)
