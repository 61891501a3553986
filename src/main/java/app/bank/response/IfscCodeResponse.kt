package app.bank.response

import wi.b_2

/**
 * Every level is nullable, so reaching the branch details needs a null-safe chain through raws,
 * dataset and ifscDetails; any absent level yields null.
 */
data class IFSCodeResponse(
  @b_2("raws")
  var raws: Raws?
) {
  data class Raws(
    @b_2("dataset")
    var dataset: Dataset?,
    @b_2("success_message")
    var successMessage: String?
  ) {
    data class Dataset(
      @b_2("ifsc_details")
      var ifscDetails: IfscDetails?
    ) {
      /**
       * isUnavailable is held as an Int, not a Boolean, so callers compare its value rather than
       * test it directly.
       */
      data class IfscDetails(
        @b_2("bank_address")
        var bankAddress: String?,
        @b_2("bank_branch")
        var bankBranch: String?,
        @b_2("bank_city")
        var bankCity: String?,
        @b_2("bank_contact_number")
        var bankContactNumber: String?,
        @b_2("bank_district")
        var bankDistrict: String?,
        @b_2("bank_name")
        var bankName: String?,
        @b_2("bank_state")
        var bankState: String?,
        @b_2("id")
        var id: Int?,
        @b_2("ifsc_code")
        var ifscCode: String?,
        @b_2("is_unavailable")
        var isUnavailable: Int?,
        @b_2("message")
        var message: String?,
        @b_2("micr_code")
        var micrCode: String?
      )
    }
  }
}
