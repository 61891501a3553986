package app.bank.model

import wi.b_2

/**
 * Every field is nullable. fkBankId is a String while bankId is an Int, so the two cannot be used
 * interchangeably.
 */
data class AddBankRequest(

        @b_2("user_id")
        val userId:String?,

        @b_2("pass_key")
        val passKey:String?,

        @b_2("fk_bank_id")
        val fkBankId:String?,

        @b_2("beneficiary_name")
        val beneficiaryName:String?,

        @b_2("account_number")
        val accountNumber:String?,

        @b_2("bank_id")
        val bankId:Int?,

        @b_2("beneficiary_mobile_number")
        val beneficiaryMobileNumber:String?

) {

    override fun toString(): String {
        return "AddBankRequest(userId=$userId, passKey=$passKey, fkBankId=$fkBankId, beneficiaryName=$beneficiaryName, accountNumber=$accountNumber, bankId=$bankId, beneficiaryMobileNumber=$beneficiaryMobileNumber)"
    }
}
