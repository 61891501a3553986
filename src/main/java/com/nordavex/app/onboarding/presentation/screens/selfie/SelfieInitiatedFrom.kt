/*
 * Enumerates the places the selfie step can be started from; the constant names are used as
 * written.
 */
package com.nordavex.app.onboarding.presentation.screens.selfie

enum class SelfieInitiatedFrom {
    VKYC,
    CompletedKYC,
    CKYC,
    OKYC,
    Dashboard,
    NextSection,
    digilocker,
}
