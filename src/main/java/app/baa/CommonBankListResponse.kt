package app.baa

import app.utils.RemoteConfig
import wi.b_2

/**
 * isSelected and itemLocked carry no key annotation, unlike the fields above them.
 */
data class CommonBankListResponse(
    @b_2("bank_code")
    var bankCode: String? = null,
    @b_2("bank_id")
    var bankId: String? = null,
    @b_2("bank_image")
    var bankImage: String? = null,
    @b_2("ba_bank_id")
    var baBankId: String? = null,
    @b_2("short_name")
    var bankShortName: String? = null,
    @b_2("bank_name")
    var bankName: String? = null,
    @b_2("is_live_on_ba")
    var isLiveOnBa: Boolean = false,
    @b_2("ab_testing")
    var abTesting: Boolean = false,

    var isSelected: Boolean = false,
    var itemLocked: Boolean = false
) {
    fun applyExperimentation() {
        val experimentString =
            RemoteConfig.getInstance().baaBankExpermentaion()
        BaaExperimentationParser.parse(experimentString)
        // When abTesting is true, isLiveOnBa is cleared; otherwise it is left unchanged. Repeating
        // the call gives the same result.
        with(this) {
            if (abTesting)
                isLiveOnBa = false
        }
    }




}
