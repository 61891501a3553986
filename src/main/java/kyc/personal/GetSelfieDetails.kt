package kyc.personal

import com.google.gson.annotations.SerializedName

/**
 * Gson reads the JSON key "imgUrl" into imageUrl and "status" into status; a missing key gives null.
 */
data class GetSelfieDetails(
        @SerializedName("imgUrl")
        val imageUrl: String?,
        @SerializedName("status")
        val status: String? = null
)
