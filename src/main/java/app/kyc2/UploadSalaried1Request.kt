/*
 * Holds personal details (names, parents' names, highest qualification, gender, marital status and
 * birth date) as an immutable Gson body. Each field defaults to null, so a caller passes only the
 * ones it has.
 */
package app.kyc2

import com.google.gson.annotations.SerializedName

data class UploadSalaried1Request(
    @SerializedName("f_name")
    val fName: String? = null,
    @SerializedName("m_name")
    val mName: String? = null,
    @SerializedName("l_name")
    val lName: String? = null,
    @SerializedName("fathers_name")
    val fathersName: String? = null,
    @SerializedName("mothers_name")
    val mothersName: String? = null,
    @SerializedName("highest_qualification")
    val highestQualification: Int? = null,
    @SerializedName("user_gender")
    val userGender: String? = null,
    @SerializedName("user_marital_status")
    val userMaritalStatus: String? = null,
    @SerializedName("date_of_birth")
    val dateOfBirth: String? = null
) {
    /**
     * Includes every field, so logging this object prints all the personal details it holds.
     */
    override fun toString(): String {
        return "UploadSalaried1Request(fName=$fName, mName=$mName, lName=$lName, " +
                "fathersName=$fathersName, mothersName=$mothersName, " +
                "highestQualification=$highestQualification, userGender=$userGender, " +
                "userMaritalStatus=$userMaritalStatus, dateOfBirth=$dateOfBirth)"
    }
}
