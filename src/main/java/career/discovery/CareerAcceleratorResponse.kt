package career.discovery

import com.google.gson.annotations.SerializedName

/**
 * Career accelerator content (header, description and list) as read from the remote config key
 * "subscription_bottom_sheet_content".
 */
data class CareerAcceleratorResponse(
    @SerializedName("data") var data: Data? = null,
    @SerializedName("message") var message: String? = null,
    @SerializedName("status") var status: Int? = null
)
