package alvelin

import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus

/**
 * Keeps the latest EPFO status reported by the hosted EPFO step; the next button checks it.
 */
class EpfoStatusCallback(private val fragment: AlveLinFragment) : (EpfoStatus) -> Unit {
    override fun invoke(status: EpfoStatus) {
        fragment.status = status
    }
}
