/*
 * Describes one section entry with a type string, a priority and a visibility flag; each is null
 * when its JSON key is missing.
 */
package com.nordavex.app.disbursement.domain.usecase.loanconfirmation

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoanConfirmationSection(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("priority")
    val priority: Int? = null,
    @SerializedName("isVisible")
    val isVisible: Boolean? = null,
)
