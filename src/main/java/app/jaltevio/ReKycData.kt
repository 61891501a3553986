/*
 * Models the re-KYC JSON reply for Gson: raws holds the success, error and plain messages, plus a
 * data block with status, latest date, and kyc and pan entries, all fields nullable.
 */
package app.jaltevio

import com.google.gson.annotations.SerializedName

data class ReKycData(
    var raws: Raws?
) {
    data class Raws(
        @SerializedName("success_message")
        var successMessage: String?,
        @SerializedName("error_message")
        var errorMessage : String?,
        var data: Data?,
        @SerializedName("message")
        val message: String?
    )

    data class Data(
        @SerializedName("rekyc_status")
        var reKycStatus : String?,
        @SerializedName("rekyc_latest_date")
        var reKycLatestDate : String?,
        var kyc : Kyc?,
        var pan : Kyc?
    )

    /**
     * Used for both kyc and pan, so a field added here appears in both entries.
     */
    data class Kyc(
        @SerializedName("template_id")
        var templateId : String?,
        var status: String?,
    )
}
