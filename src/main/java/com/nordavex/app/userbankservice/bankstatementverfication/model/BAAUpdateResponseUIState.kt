/*
 * Holds UI state for plain and masked account numbers, statement dates and username, all
 * defaulting empty except remainingTime, which is null.
 */
package com.nordavex.app.userbankservice.bankstatementverfication.model

import androidx.annotation.Keep

@Keep
data class BAAUpdateResponseUIState(
    val accountNumber: String = "",
    val maskedAccountNumber: String = "",
    val statementEndDate: String = "",
    val statementStartDate: String = "",
    val username: String = "",
    val remainingTime: String? = null,
)
