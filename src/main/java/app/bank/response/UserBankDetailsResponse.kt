/*
 * Models the JSON reply for a user's bank details, which Gson fills through the SerializedName
 * keys. The outer object carries a message, an error message and a nested Data block, which holds
 * one Bank and a list of Document entries. Every property is nullable, so any key absent from the
 * JSON stays null. The toString overrides print each class's fields, with nested objects printed
 * through their own toString.
 */
package app.bank.response

import com.google.gson.annotations.SerializedName

data class UserBankDetailsResponse(
    @SerializedName("data")
    var data: Data?,
    @SerializedName("message")
    var message: String?,
    @SerializedName("error_message")
    var errorMessage: String?
){
    data class Data(
        @SerializedName("bank")
        var bank: Bank?,
        @SerializedName("documents")
        var documents: List<Document>?
    ){
        override fun toString(): String {
            return "Data(bank=$bank, documents=$documents)"
        }
        /**
         * The flags isUnavailable and isBenValidated arrive as Int, not Boolean. The JSON key for
         * isBenValidated is "isBenValidated" as written, unlike the snake_case keys of the other
         * fields.
         */
        data class Bank(
            @SerializedName("account_name")
            var accountName: String?,
            @SerializedName("account_number")
            var accountNumber: String?,
            @SerializedName("bank_address")
            var bankAddress: String?,
            @SerializedName("bank_branch")
            var bankBranch: String?,
            @SerializedName("bank_city")
            var bankCity: String?,
            @SerializedName("bank_contact_number")
            var bankContactNumber: String?,
            @SerializedName("bank_district")
            var bankDistrict: String?,
            @SerializedName("bank_name")
            var bankName: String?,
            @SerializedName("bank_state")
            var bankState: String?,
            @SerializedName("id")
            var id: Int?,
            @SerializedName("ifsc_code")
            var ifscCode: String?,
            @SerializedName("is_unavailable")
            var isUnavailable: Int?,
            @SerializedName("micr_code")
            var micrCode: String?,
            @SerializedName("isBenValidated")
            var isBenValidated: Int? = null

        ){
            override fun toString(): String {
                return "Bank(accountName=$accountName, accountNumber=$accountNumber, bankAddress=$bankAddress, bankBranch=$bankBranch, bankCity=$bankCity, bankContactNumber=$bankContactNumber, bankDistrict=$bankDistrict, bankName=$bankName, bankState=$bankState, id=$id, ifscCode=$ifscCode, isUnavailable=$isUnavailable, micrCode=$micrCode, isBenValidated=$isBenValidated)"
            }
        }
        /**
         * One attached file, described by two path strings and a file type.
         */
        data class Document(
            @SerializedName("actual_path")
            var actualPath: String?,
            @SerializedName("file_type")
            var fileType: String?,
            @SerializedName("media_path")
            var mediaPath: String?
        ){
            override fun toString(): String {
                return "Document(actualPath=$actualPath, fileType=$fileType, mediaPath=$mediaPath)"
            }
        }
    }

    /**
     * Data is printed through its own override, so the whole nested tree appears in one string.
     */
    override fun toString(): String {
        return "UserBankDetailsResponse(data=$data, message=$message, errorMessage=$errorMessage)"
    }
}
