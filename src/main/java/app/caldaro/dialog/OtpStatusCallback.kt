package app.caldaro.dialog

import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse
import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus

class OtpStatusCallback(
    private val owner: EpfoOtpBottomSheet
) : (EpfoStatus) -> Unit {
    /**
     * The status is ignored; the caller always gets statusEPFO = WAITING_FOR_DATA.
     */
    override fun invoke(status: EpfoStatus) {
        owner.onResult(
            false,
            EPFODataResponse(statusEPFO = EpfoStatus.WAITING_FOR_DATA)
        )
    }
}
