/*
 * Carries autopay display flags and an optional loan-summary alert parsed from JSON, with each
 * value defaulting to false or null.
 */
package com.nordavex.app.disbursement.domain.usecase.autopay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class DisbursalAutoPayConfig(
    @SerializedName("isMandatoryForAllUsers")
    val isMandatoryForAllUsers: Boolean = false,
    @SerializedName("isSecondaryCTAEnabled")
    val isSecondaryCTAEnabled: Boolean = false,
    @SerializedName("isCheckBoxEnabled")
    val isCheckBoxEnabled: Boolean = false,
    @SerializedName("isCheckBoxChecked")
    val isCheckBoxChecked: Boolean = false,
    @SerializedName("is_details_bottomsheet_mandatory")
    val isDetailsBottomSheetMandatory: Boolean? = false,
    @SerializedName("loan_summary_alert")
    val loanSummaryAlert: AlertInfo? = null
) {

    /**
     * Without SerializedName, these fields map to JSON keys named exactly type, title and iconUrl.
     */
    @Keep
    data class AlertInfo(
        val type: String? = null,
        val title: String? = null,
        val iconUrl: String? = null
    ){
        /**
         * True only when both type and title are non-empty; iconUrl is ignored, so an alert with
         * no icon still counts.
         */
        fun isNotNull() : Boolean {
            return !type.isNullOrEmpty() && !title.isNullOrEmpty()
        }
    }

}
