package kyc2

import wi.b_2

data class VerifyMobileLinkedWithAadharResponse(
    @b_2("success")
    var success: Boolean?,

    @b_2("message")
    var message: String?,

    @b_2("code")
    var code: Int?,

    @b_2("data")
    var data: Data? = null

){
    /**
     * isMatching is stored under the key isValid; linkedMobileNumber defaults to null when
     * omitted.
     */
    data class Data(
        @b_2("isValid")
        val isMatching: Boolean?,
        @b_2("linked_mobile_number")
        var linkedMobileNumber : String?=null,
    )

}
