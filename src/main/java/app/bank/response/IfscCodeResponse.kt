/*
 * Gson model for a nested JSON reply that holds the details of one IFSC code under raws, then
 * dataset, then ifsc_details, so reading any detail means walking each of those levels in turn.
 */
package app.bank.response

import com.google.gson.annotations.SerializedName

data class IfscCodeResponse(
  @SerializedName("raws")
  var raws: Raws?
) {
  data class Raws(
    @SerializedName("dataset")
    var dataset: Dataset?,
    @SerializedName("success_message")
    var successMessage: String?
  ) {
    data class Dataset(
      @SerializedName("ifsc_details")
      var ifscDetails: IfscDetails?
    ) {
      /**
       * Every property is a nullable var, so any key missing from the JSON stays null and callers
       * must null-check each one; id and is_unavailable are read as integers, not as strings or
       * booleans.
       */
      data class IfscDetails(
        @SerializedName("bank_address")
        var bankAddress: String?,
        @SerializedName("bank_branch")
        var bankBranch: String?,
        @SerializedName("bank_city")
        var bankCity: String?,
        @SerializedName("bank_contact_number")
        var bankContactNumber: String?,
        @SerializedName("bank_district")
        var bankDistrict: String?,
        @SerializedName("bank_name")
        var bankName: String?,
        @SerializedName("bank_state")
        var bankState: String?,
        @SerializedName("id")
        var id: Int?,
        @SerializedName("ifsc_code")
        var ifscCode: String?,
        @SerializedName("is_unavailable")
        var isUnavailable: Int?,
        @SerializedName("message")
        var message: String?,
        @SerializedName("micr_code")
        var micrCode: String?
      )
    }
  }
}
