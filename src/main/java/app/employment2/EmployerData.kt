/*
 * A Gson model of a user's employment record: employer identity, office address, experience, role
 * and take-home salary. Every field is nullable and defaults to null, so missing JSON keys stay
 * null. Most values are strings, while industryTypeId is an Int and yearsOfExperience is a Long.
 */
package app.employment2

import com.google.gson.annotations.SerializedName

/**
 * The serialized names, including the spelling of nature_of_employement, must match the JSON keys
 * exactly, whereas the Kotlin property names can be renamed freely.
 */
data class EmployerData(
    @SerializedName("area_of_work_id")
    var areaOfWorkId: String? = null,
    @SerializedName("company_id")
    var companyId: String? = null,
    @SerializedName("company_name")
    var companyName: String? = null,
    @SerializedName("industry_type_id")
    var industryTypeId: Int? = null,
    @SerializedName("office_address")
    var officeAddress: String? = null,
    @SerializedName("office_city")
    var officeCity: String? = null,
    @SerializedName("office_state")
    var officeState: String? = null,
    @SerializedName("office_zipcode")
    var officeZipcode: String? = null,
    @SerializedName("user_id")
    var userId: String? = null,
    @SerializedName("years_of_exp")
    var yearsOfExperience: Long? = null,
    @SerializedName("type_of_work")
    var typeOfWork: String? = null,
    @SerializedName("nature_of_employement")
    var natureOfEmployment: String? = null,
    @SerializedName("designation")
    var designation: String? = null,
    @SerializedName("monthly_takehome_salary")
    var monthlyTakehomeSalary: String? = null
) {
    /**
     * The output is prefixed EmployerDataYes, not the class name, so logged instances appear under
     * that label, followed by all fourteen fields in declaration order.
     */
    override fun toString(): String {
        return "EmployerDataYes(" + "areaOfWorkId=" + this.areaOfWorkId + ", " + "companyId=" + this.companyId + ", " + "companyName=" + this.companyName + ", " + "industryTypeId=" + this.industryTypeId + ", " + "officeAddress=" + this.officeAddress + ", " + "officeCity=" + this.officeCity + ", " + "officeState=" + this.officeState + ", " + "officeZipcode=" + this.officeZipcode + ", " + "userId=" + this.userId + ", " + "yearsOfExperience=" + this.yearsOfExperience + ", " + "typeOfWork=" + this.typeOfWork + ", " + "natureOfEmployment=" + this.natureOfEmployment + ", " + "designation=" + this.designation + ", " + "monthlyTakehomeSalary=" + this.monthlyTakehomeSalary + ")"
    }
}
