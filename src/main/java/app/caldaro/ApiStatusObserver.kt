/*
 * Stores the status on the fragment before passing it to statusListener.
 */
package app.caldaro

import com.nordavex.core.network.dto.user_profile.epfo.EpfoStatus

fun EpfoFragment.ApiStatusObserver(
    status: EpfoStatus
) {
    currentStatus = status
    statusListener(status)
}
