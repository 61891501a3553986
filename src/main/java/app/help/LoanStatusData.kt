/*
 * Models a loan status reply that Gson fills: an outer code and message, plus a nested Data object
 * with loan details and a list of status entries.
 */
package app.help

import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, keys absent from the JSON keep these defaults, such as an
 * empty Data.
 */
data class LoanStatusData(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("data")
    var `data`: Data = Data(),
    @SerializedName("message")
    var message: String? = null
) {
    data class Data(
        @SerializedName("loan_amount")
        var loanAmount: String? = null,
        @SerializedName("loan_id")
        var loanId: String? = null,
        @SerializedName("loan_message")
        var loanMessage: String? = null,
        @SerializedName("loan_status")
        var loanStatus: ArrayList<LoanStatus> = ArrayList(),
        @SerializedName("loan_title")
        var loanTitle: String? = null,
        @SerializedName("mcoin_cash_back")
        var mcoinCashBack: Int? = null,
        @SerializedName("req_date")
        var reqDate: String? = null,
        @SerializedName("total_payable_amount")
        var totalPayableAmount: String? = null
    ) {
        /**
         * Each loanStatus entry holds two nullable strings, read from the current_status and
         * status keys.
         */
        data class LoanStatus(
            @SerializedName("current_status")
            var currentStatus: String? = null,
            @SerializedName("status")
            var status: String? = null
        )
    }
}
