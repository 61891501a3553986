/*
 * Gson turns a JSON data array into company records, each keeping id, name, activity code and
 * creator as nullable strings.
 */
package app.bank.response

import com.google.gson.annotations.SerializedName

data class CompanyDataResponse(
    @SerializedName("data")
    var `data`: List<Data?>?
) {
    data class Data(
        @SerializedName("activity_code")
        var activityCode: String?,
        @SerializedName("company_name")
        var companyName: String?,
        @SerializedName("created_by")
        var createdBy: String?,
        @SerializedName("id")
        var id: String?
    )
}
