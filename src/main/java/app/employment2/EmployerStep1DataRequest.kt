/*
 * Holds the first employer step as a Gson request body, with each property written under the
 * snake_case JSON key given in its @SerializedName annotation.
 */
package app.employment2

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so an empty instance can be built and filled in
 * later; industryTypeId and yearsOfExperience are numeric, so they serialize without quotes.
 */
data class EmployerStep1DataRequest(
    @SerializedName("area_of_work_id") var areaOfWorkId: String? = null,
    @SerializedName("company_id") var companyId: String? = null,
    @SerializedName("company_name") var companyName: String? = null,
    @SerializedName("industry_type_id") var industryTypeId: Int? = null,
    @SerializedName("office_address") var officeAddress: String? = null,
    @SerializedName("office_city") var officeCity: String? = null,
    @SerializedName("office_state") var officeState: String? = null,
    @SerializedName("office_zipcode") var officeZipcode: String? = null,
    @SerializedName("user_id") var userId: String? = null,
    @SerializedName("years_of_exp") var yearsOfExperience: Long? = null,
    @SerializedName("type_of_work") var typeOfWork: String? = null,
    @SerializedName("nature_of_employement") var natureOfEmployment: String? = null
)
