package app.help

import wi.b_2

/**
 * data is non-null with an empty Data default, so reading data's fields needs no null check on
 * data itself.
 */
data class LoanStatusData(
    @b_2("code")
    var code: Int? = null,
    @b_2("data")
    var `data`: Data = Data(),
    @b_2("message")
    var message: String? = null
) {
    /**
     * loanStatus defaults to an empty list, so looping over it runs zero times when nothing is
     * added.
     */
    data class Data(
        @b_2("loan_amount")
        var loanAmount: String? = null,
        @b_2("loan_id")
        var loanId: String? = null,
        @b_2("loan_message")
        var loanMessage: String? = null,
        @b_2("loan_status")
        var loanStatus: ArrayList<LoanStatus> = ArrayList(),
        @b_2("loan_title")
        var loanTitle: String? = null,
        @b_2("mcoin_cash_back")
        var mcoinCashBack: Int? = null,
        @b_2("req_date")
        var reqDate: String? = null,
        @b_2("total_payable_amount")
        var totalPayableAmount: String? = null
    ) {
        data class LoanStatus(
            @b_2("current_status")
            var currentStatus: String? = null,
            @b_2("status")
            var status: String? = null
        )
    }
}
