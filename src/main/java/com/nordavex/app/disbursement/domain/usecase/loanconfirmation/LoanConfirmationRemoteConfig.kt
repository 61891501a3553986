/*
 * Parses the section list with Gson; the empty-list default applies only when the key is absent,
 * while an explicit JSON null gives null.
 */
package com.nordavex.app.disbursement.domain.usecase.loanconfirmation

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LoanConfirmationRemoteConfig(
    @SerializedName("sectionList")
    val sectionList: List<LoanConfirmationSection>? = emptyList(),
)
