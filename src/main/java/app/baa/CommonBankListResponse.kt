/*
 * Describes one bank in a selectable list. Gson fills the server fields; isSelected and itemLocked
 * have no SerializedName, so they map to JSON keys named after the fields and are otherwise set in
 * code. applyExperimentation adjusts the live flag from abTesting.
 */
package app.baa

import app.utils.RemoteConfig
import com.google.gson.annotations.SerializedName

data class CommonBankListResponse(
    @SerializedName("bank_code")
    var bankCode: String? = null,
    @SerializedName("bank_id")
    var bankId: String? = null,
    @SerializedName("bank_image")
    var bankImage: String? = null,
    @SerializedName("ba_bank_id")
    var baBankId: String? = null,
    @SerializedName("short_name")
    var bankShortName: String? = null,
    @SerializedName("bank_name")
    var bankName: String? = null,
    @SerializedName("is_live_on_ba")
    var isLiveOnBa: Boolean = false,
    @SerializedName("ab_testing")
    var abTesting: Boolean = false,

    var isSelected: Boolean = false,
    var itemLocked: Boolean = false
) {
    fun applyExperimentation() {
        val experimentString =
            RemoteConfig.getInstance().baaBankExpermentaion()
        BaaExperimentationParser.parse(experimentString)
        with(this) {
            // With abTesting true the bank is marked not live, so isLiveOnBa true becomes false;
            // with abTesting false, isLiveOnBa keeps its value.
            if (abTesting)
                isLiveOnBa = false
        }
    }




}
