/*
 * Gson parses the installments array into InstallmentsItem rows, each holding the emi, principal,
 * interest, due date, index and label. isNotNull lets callers set apart rows that lack display
 * text.
 */
package com.nordavex.core.network.dto.disbursement.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Emis(
    @SerializedName("installments") val installments: List<InstallmentsItem>? = null,
) {
    @Keep
    data class InstallmentsItem(
        @SerializedName("emi") val emi: String? = null,
        @SerializedName("principal") val principal: Int? = null,
        @SerializedName("interest") val interest: Int? = null,
        @SerializedName("due_date") val dueDate: String? = null,
        @SerializedName("index") val index: Int? = null,
        @SerializedName("label") val label: String? = null,
    ) {
        /**
         * True only when emi, dueDate and label are all non-null and non-empty; principal,
         * interest and index are not checked, so a row with null numbers still counts.
         */
        val isNotNull: Boolean
            get() = !this.emi.isNullOrEmpty() && !this.dueDate.isNullOrEmpty() && !this.label.isNullOrEmpty()
    }
}
