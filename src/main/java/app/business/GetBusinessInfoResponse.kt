/*
 * Gson model of business details read back from the server; every field has a default, so a
 * missing key leaves null, while a missing business_proof leaves an empty BusinessProof.
 */
package app.business

import com.google.gson.annotations.SerializedName

data class GetBusinessInfoResponse(
    @SerializedName("monthly_income")
    var monthlyIncome: Int? = null,
    @SerializedName("occupation_id")
    var occupationId: Int? = null,
    @SerializedName("name_of_business")
    var nameOfBusiness: String? = null,
    @SerializedName("business_address")
    var businessAddress: String? = null,
    @SerializedName("pincode")
    var pincode: Int? = null,
    @SerializedName("business_proof")
    var businessProof: BusinessProof? = BusinessProof()
)
