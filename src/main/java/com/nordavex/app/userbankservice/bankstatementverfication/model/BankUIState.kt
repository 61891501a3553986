/*
 * Holds one bank's display data for a selection list; every field except isSelected is nullable
 * and defaults to null.
 */
package com.nordavex.app.userbankservice.bankstatementverfication.model

import androidx.annotation.Keep

@Keep
data class BankUIState(
    val baId: String? = null,
    val code: String? = null,
    val id: String? = null,
    val name: String? = null,
    val imgUrl: String? = null,
    val isAvailable: Boolean? = null,
    val isLiveOnBa: Boolean? = null,
    val shortName: String? = null,
    val isSelected: Boolean = false,
)
