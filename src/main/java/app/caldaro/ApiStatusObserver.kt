package app.caldaro

import epfostatus.EpfoStatus

fun EpfoFragment.ApiStatusObserver(
    status: EpfoStatus
) {
    // The status is stored first, so the listener already sees currentStatus updated.
    currentStatus = status
    statusListener(status)
}
