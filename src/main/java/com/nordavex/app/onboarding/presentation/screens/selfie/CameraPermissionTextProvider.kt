package com.nordavex.app.onboarding.presentation.screens.selfie

import com.nordavex.app.R

class CameraPermissionTextProvider : PermissionTextProvider {
    /**
     * The permanently denied text goes with the dialog's settings button.
     */
    override fun getDescription(isPermanentlyDeclined: Boolean): Int {
        return if (isPermanentlyDeclined) {
            R.string.camera_access_permanently_denied
        } else {
            R.string.camera_access_denied
        }
    }
}
