/*
 * Carries the add-bank request fields, each mapped by @SerializedName to a snake_case JSON key for
 * Gson, all nullable. fkBankId is a String and bankId an Int, under separate keys.
 */
package app.bank.model

import com.google.gson.annotations.SerializedName

data class AddBankRequest(

        @SerializedName("user_id")
        val userId:String?,

        @SerializedName("pass_key")
        val passKey:String?,

        @SerializedName("fk_bank_id")
        val fkBankId:String?,

        @SerializedName("beneficiary_name")
        val beneficiaryName:String?,

        @SerializedName("account_number")
        val accountNumber:String?,

        @SerializedName("bank_id")
        val bankId:Int?,

        @SerializedName("beneficiary_mobile_number")
        val beneficiaryMobileNumber:String?

) {

    /**
     * Prints every property in declaration order, passKey included, so a logged request shows its
     * value.
     */
    override fun toString(): String {
        return "AddBankRequest(userId=$userId, passKey=$passKey, fkBankId=$fkBankId, beneficiaryName=$beneficiaryName, accountNumber=$accountNumber, bankId=$bankId, beneficiaryMobileNumber=$beneficiaryMobileNumber)"
    }
}
