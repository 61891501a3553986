/*
 * Turns each countdown tick into mm:ss text in the summary section while polling runs, and reports
 * a FAILED response once one second or less remains.
 */
package app.caldaro

import com.nordavex.app.R
import com.nordavex.core.network.dto.user_profile.epfo.EPFODataResponse

import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus

fun EpfoFragment.ApiTimerObserver(millisRemaining: Long) {
    if (apiPollingManager.isPolling) {
        // For 125000 ms, 125 s gives minutes 2 and seconds 5, which format as 02:05.
        val minutes = (millisRemaining / 1000) / 60
        val seconds = (millisRemaining / 1000) % 60
        val formattedTime = String.format("%02d:%02d", minutes, seconds)
        binding.summarySection.value.text =
            getString(R.string.waiting_for_uan_to_share_employment_information, formattedTime)

        // Treat the timer running out as a failed fetch
        if (millisRemaining <= 1000L) {
            handleEpfoResponse(EPFODataResponse(statusEPFO = EpfoStatus.FAILED))
        }
    } else {
        // The expiry check runs even when polling has stopped.
        if (millisRemaining <= 1000L) {
            handleEpfoResponse(EPFODataResponse(statusEPFO = EpfoStatus.FAILED))
        }
    }
}
