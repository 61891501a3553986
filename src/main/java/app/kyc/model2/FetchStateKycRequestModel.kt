/*
 * Request body for the state KYC fetch; timezone defaults to the device's default zone ID, read
 * when each instance is built.
 */
package app.kyc.model2

import com.google.gson.annotations.SerializedName
import java.util.TimeZone

data class FetchStateKycRequestModel(

	@SerializedName("pass_key")
 var passKey: String? = null,

	@SerializedName("user_id")
 var userId: String? = null,

    @SerializedName("timezone")
    val timezone: String = TimeZone.getDefault().id
)
