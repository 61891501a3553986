package app.bank.response

import wi.b_2

/**
 * Both the list and each of its entries may be null; check every element.
 */
data class CompanyDataResponse(
    @b_2("data")
    var `data`: List<Data?>?
) {
    data class Data(
        @b_2("activity_code")
        var activityCode: String?,
        @b_2("company_name")
        var companyName: String?,
        @b_2("created_by")
        var createdBy: String?,
        @b_2("id")
        var id: String?
    )
}
