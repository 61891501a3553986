/*
 * Request body for saving business details: monthly_income and occupation_id are required Ints,
 * while business name, address and pincode may be null.
 */
package app.business

import com.google.gson.annotations.SerializedName

data class SaveBusinessInfoRequest(
    @SerializedName("monthly_income")
    val monthlyIncome: Int,
    @SerializedName("occupation_id")
    val occupationId: Int,
    @SerializedName("name_of_business")
    val businessName: String?,
    @SerializedName("business_address")
    val businessAddress: String?,
    @SerializedName("pincode")
    val pinCode: Int?

)
