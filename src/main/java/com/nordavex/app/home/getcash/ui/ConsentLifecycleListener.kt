/*
 * Calls the same consent tracking with false in onStart and true in onStop. onStop first asks the
 * view model to save the consent, using the partner and version from the response.
 */
package com.nordavex.app.home.getcash.ui

import callbacks2.LifecycleListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import dorveno.data.DorveNoDataResponse
import dorveno.data.SaveConsentRequest
import app.profession.ProfessionText

/** Tracks the consent choice and saves the consent when it is given. */
class ConsentLifecycleListener(
    val fragment: GetCashFragment,
    val response: DorveNoDataResponse
) : LifecycleListener {

    override fun onStart() {
        val activity = fragment.activity
        // Tracking is skipped while the fragment has no activity, since the profession label needs
        // one.
        if (activity != null) {
            val professionLabel = ProfessionText.getProfessionLabel(
                fragment.getCashViewModel.sessionManager.loginData.fkProfessionTypeId, activity
            )
            val bannerAnalyticsUseCase = fragment.bannerAnalyticsUseCase
            // A null external id is sent as an empty string.
            val externalIDData = fragment.getCashViewModel.sessionManager.externalIDData.orEmpty()
            // The current date as two-digit day, two-digit month and four-digit year, in the
            // device locale.
            val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
            bannerAnalyticsUseCase.trackConsentGiven(professionLabel, externalIDData, false, "Home Page", format)
        }
    }

    override fun onStop() {
        // The save runs before the activity check, so it happens even when the fragment is
        // detached; if data is null, both request fields are null.
        fragment.getCashViewModel.saveUserConsent(
            SaveConsentRequest(response.data?.partner, response.data?.version)
        )
        val activity = fragment.activity
        if (activity != null) {
            val professionLabel = ProfessionText.getProfessionLabel(
                fragment.getCashViewModel.sessionManager.loginData.fkProfessionTypeId, activity
            )
            val bannerAnalyticsUseCase = fragment.bannerAnalyticsUseCase
            val externalIDData = fragment.getCashViewModel.sessionManager.externalIDData.orEmpty()
            val format = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
            bannerAnalyticsUseCase.trackConsentGiven(professionLabel, externalIDData, true, "Home Page", format)
        }
    }
}
