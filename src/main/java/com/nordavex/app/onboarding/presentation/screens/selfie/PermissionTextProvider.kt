/*
 * Maps a permission's declined state to a string resource id for the dialog text.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

interface PermissionTextProvider {
    fun getDescription(isPermanentlyDeclined: Boolean): Int
}
