package com.nordavex.app.userconsent.listener

/**
 * Told by the household income consent sheet when it is shown and when the user gives the
 * consent.
 */
interface UserConsentListener {
    fun bottomSheetLoaded()

    fun consentGiven()
}
