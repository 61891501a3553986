/*
 * Gson model for the reply that says whether a mobile number is linked to an Aadhaar.
 */
package kyc2

import com.google.gson.annotations.SerializedName

data class VerifyMobileLinkedWithAadharResponse(
    @SerializedName("success")
    var success: Boolean?,

    @SerializedName("message")
    var message: String?,

    @SerializedName("code")
    var code: Int?,

    @SerializedName("data")
    var data: Data? = null

){
    /**
     * isMatching is read from the JSON key "isValid"; linkedMobileNumber stays null when absent.
     */
    data class Data(
        @SerializedName("isValid")
        val isMatching: Boolean?,
        @SerializedName("linked_mobile_number")
        var linkedMobileNumber : String?=null,
    )

}
