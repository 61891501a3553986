/*
 * Gson-mapped bank search result whose live-on-BA flag a caller can clear when the bank is marked
 * for A/B testing.
 */
package app.baa

import com.google.gson.annotations.SerializedName
import app.utils.RemoteConfig

/**
 * isLiveOnAa is nullable, so a missing key gives null, while isLiveOnBa and abTesting default to
 * false.
 */
data class SearchBankResponse(
    @SerializedName("bank_code") var bankCode: String? = null,
    @SerializedName("ba_bank_id") var baBankId: String? = null,
    @SerializedName("bank_id") var bankId: String? = null,
    @SerializedName("bank_image") var bankImage: String? = null,
    @SerializedName("bank_name") var bankName: String? = null,
    @SerializedName("is_live_on_ba") var isLiveOnBa: Boolean = false,
    @SerializedName("is_live_on_aa") var isLiveOnAa: Boolean? = null,
    @SerializedName("ab_testing") var abTesting: Boolean = false,
) {
    // Reads the bank experiment config; banks under A/B testing are not treated as live.
    fun applyBankExperiment() {
        val json = RemoteConfig.getInstance().remoteConfig.getString("baa_bank_experimentation")
        BaaExperimentationParser.parse(json)
        // Only clears the flag: with abTesting false, isLiveOnBa keeps its response value, e.g.
        // true stays true.
        if (abTesting) {
            isLiveOnBa = false
        }
    }
}
