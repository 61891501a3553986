package app.events3

import analytics4.ThirdPartyProvider
import app.analytics3.AnalyticsHelper
import app.analytics3.ProviderEntry

/**
 * Gives the profile screens (change email, change mobile number) the app's analytics, which send
 * their events and user properties on to every configured provider.
 */
class ProfileAnalyticsUseCase(val analyticsManager: AnalyticsHelper) {

    /** Records the changed email as the user's "Email" property, as the mobile change does for "Phone". */
    fun trackProfileUpdated(email: String) {
        analyticsManager.onListLoaded(
            listOf(ProviderEntry("Email", email, listOf(ThirdPartyProvider.CLEVER_TAP)))
        )
    }
}
