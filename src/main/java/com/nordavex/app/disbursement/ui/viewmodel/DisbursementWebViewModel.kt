package com.nordavex.app.disbursement.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import com.nordavex.app.ads.domain.model.AdDetails
import com.nordavex.app.ads.domain.usecase.AdDetailsUseCase
import com.nordavex.app.dialogs.ProgressDialog
import kotlinx.coroutines.delay

/**
 * DisbursementWebActivity's state: the rewards page's ad, and how long the page's loader may stay.
 */
class DisbursementWebViewModel : ViewModel() {

    /** The rewards page's ad from the remote config; null shows none. Set by [loadAdDetails]. */
    var rewardAdDetails: AdDetails? = null
        private set

    fun loadAdDetails() {
        rewardAdDetails = AdDetailsUseCase(AdDetailsUseCase.REWARDS_AD).invoke()
    }

    /**
     * Gives the page [LOADER_MILLIS] to load under the loader the screen shows, then takes the loader
     * away, so a page that never reports its end (DisbursementChromeClient) doesn't keep the screen
     * covered.
     */
    suspend fun loadDisbursement(activity: FragmentActivity) {
        delay(LOADER_MILLIS)
        ProgressDialog.dismiss(activity)
    }

    companion object {
        const val LOADER_MILLIS = 3_000L
    }
}
