/*
 * Immutable bundle of a list position, the isFrom string, company and designation records
 * defaulting to empty, and nullable display string lists.
 */
package app.designation.model

import app.bank.response.CompanyDataResponse

data class AdapterDropDownHandler(
    val position: Int,
    val isFrom: String,
    val companyList: List<CompanyDataResponse.Data> = emptyList(),
    val designationList: List<DesignationData.Record> = emptyList(),
    val companyItems: List<String>?,
    val designationItems: List<String>?
)
