package com.nordavex.app.salaried.model.response

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse

/**
 * The saved employment details of a salaried user (GET employment info), handed between the
 * employment steps as a Parcelable.
 */
@Parcelize
data class ObreRiaDataResponse(
    @SerializedName("data")
    val data: EmploymentData? = null,
    @SerializedName("message")
    val message: String? = null,
    @SerializedName("status")
    val status: String? = null
) : Parcelable {

    @Parcelize
    data class EmploymentData(
        @SerializedName("company_name") var companyName: String? = null,
        @SerializedName("fk_industry_id") var fkIndustryId: Int? = null,
        @SerializedName("fk_occupation_id") var fkOccupationId: String? = null,
        @SerializedName("area_of_work_id") var areaOfWorkId: String? = null,
        @SerializedName("designation") var designation: String? = null,
        @SerializedName("monthly_takehome_salary") var monthlyTakehomeSalary: String? = null,
        @SerializedName("joining_date") var joiningDate: String? = null,
        @SerializedName("years_of_exp") var yearsOfExp: String? = null,
        @SerializedName("type_of_work") var typeOfWork: String? = null,
        @SerializedName("nature_of_employement") var natureOfEmployement: String? = null,
        @SerializedName("office_address") var officeAddress: String? = null,
        @SerializedName("office_zipcode") var officeZipcode: String? = null,
        @SerializedName("office_city") var officeCity: String? = null,
        @SerializedName("office_state") var officeState: String? = null,
        @SerializedName("other_alve_lin") var otherAlveLin: String? = null,
        @SerializedName("bank_statement_months_count") var bank_statement_months_count: String? = null,
        @SerializedName("bank_statement_message") var bank_statement_message: String? = null,
        @SerializedName("epfo") var epfo: EPFODataResponse? = null,
        @SerializedName("pan_status") var panStatus: Boolean? = null,
        @SerializedName("is_dob_available") var isDobAvailable: Boolean? = null
    ) : Parcelable
}
