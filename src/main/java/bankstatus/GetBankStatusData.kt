/*
 * Gson model pairing a bank id and a user bank id with a send-OTP flag, all as non-null Strings.
 */
package bankstatus

import com.google.gson.annotations.SerializedName

data class GetBankStatusData(
    @SerializedName("bank_id")
    val bankId: String,
    @SerializedName("send_otp")
    val sendOtp:String ,
    @SerializedName("user_bank_id")
    val userBankId:String

)
