package com.nordavex.app.ads.domain.usecase

import app.utils.RemoteConfig
import com.google.gson.Gson
import com.nordavex.app.ads.domain.model.AdDetails
import com.nordavex.app.ads.domain.model.AdContainer.RemoteConfigAdDetails
import com.nordavex.app.utils.AppUtils

/**
 * Reads the ad of one placement from the remote config value [configKey] (a JSON object of
 * RemoteConfigAdDetails). An empty or unreadable value gives null, and no ad is shown.
 */
class AdDetailsUseCase(private val configKey: String) {

    operator fun invoke(): AdDetails? {
        val json = RemoteConfig.getInstance().config.getString(configKey)
        if (json.isBlank()) return null
        return try {
            Gson().fromJson(json, RemoteConfigAdDetails::class.java)?.let { AdDetails(it) }
        } catch (e: Exception) {
            AppUtils.logException(e)
            null
        }
    }

    companion object {
        /** The loan confirmation's ad (after a disbursal). */
        const val POST_DISBURSEMENT_AD = "post_disbursement_ad_config"

        /** The rewards page's ad. */
        const val REWARDS_AD = "rewards_ad_config"
    }
}
