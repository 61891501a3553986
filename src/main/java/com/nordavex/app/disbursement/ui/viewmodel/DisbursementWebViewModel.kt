package com.nordavex.app.disbursement.ui.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import app.utils.RemoteConfig
import com.google.gson.Gson
import com.nordavex.app.ads.domain.model.AdContainer
import com.nordavex.app.dialogs.ProgressDialog
import com.nordavex.app.utils.AppUtils
import kotlinx.coroutines.delay

/**
 * DisbursementWebActivity's state: the rewards page's ad, and how long the page's loader may stay.
 */
class DisbursementWebViewModel : ViewModel() {

    /** The rewards page's ad from the remote config; null shows none. Set by [loadAdDetails]. */
    var rewardAdDetails: AdContainer? = null
        private set

    /** Reads the rewards page's ad (remote config "rewards_ad_details", as AdContainer); empty or unreadable gives none. */
    fun loadAdDetails() {
        rewardAdDetails = try {
            Gson().fromJson(RemoteConfig.getInstance().config.getString(REWARDS_AD_KEY), AdContainer::class.java)
        } catch (e: Exception) {
            AppUtils.logException(e)
            null
        }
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
        const val REWARDS_AD_KEY = "rewards_ad_details"
    }
}
