/*
 * Supplies the audio-access description ids: the permanently denied text when the flag is true,
 * and the plain denied text otherwise.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

import com.nordavex.app.R

class RecordAudioTextProvider : PermissionTextProvider {
    override fun getDescription(isPermanentlyDeclined: Boolean): Int {
        return if (isPermanentlyDeclined) {
            R.string.audio_access_permanently_denied
        } else {
            R.string.audio_access_denied
        }
    }
}
