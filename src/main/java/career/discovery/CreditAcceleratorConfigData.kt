/*
 * Gson model that wraps a config object under the data key.
 */
package career.discovery

import com.google.gson.annotations.SerializedName

data class CreditAcceleratorConfigData(
    @SerializedName("data") val data: ConfigData? = null
) {
    /**
     * Holds an enabled flag and three lists (approval_status, loan_type, profession_id); each
     * stays null when its key is absent.
     */
    data class ConfigData(
        @SerializedName("is_enabled") val isEnabled: Boolean? = null,
        @SerializedName("approval_status") val approvalStatus: List<Int>? = null,
        @SerializedName("loan_type") val loanType: List<String>? = null,
        @SerializedName("profession_id") val professionId: List<Int>? = null
    )
}
