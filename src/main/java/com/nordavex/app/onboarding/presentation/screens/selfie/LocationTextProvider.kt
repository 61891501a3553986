/*
 * Selects the location-permission explanation string resource: the permanently-denied text when
 * permanentlyDeclined is true, otherwise the grant-permission prompt.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import com.nordavex.app.R.string as AppResources

class LocationTextProvider : PermissionTextProvider {
    override fun getDescription(permanentlyDeclined: Boolean): Int {
        return if (permanentlyDeclined)
            AppResources.location_access_permanently_denied
        else
            AppResources.grant_location_permission_text
    }
}
