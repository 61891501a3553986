package com.nordavex.app.ads.domain.usecase

import app.utils.RemoteConfig
import com.google.gson.Gson
import com.nordavex.app.ads.domain.model.AdContainer
import com.nordavex.app.utils.AppUtils

/**
 * Reads the ad of one placement from the remote config value [configKey] (an AdContainer's JSON).
 * An empty or unreadable value gives null, and no ad is shown.
 */
class AdDetailsUseCase(private val configKey: String) {

    operator fun invoke(): AdContainer? {
        val json = RemoteConfig.getInstance().config.getString(configKey)
        if (json.isBlank()) return null
        return try {
            Gson().fromJson(json, AdContainer::class.java)
        } catch (e: Exception) {
            AppUtils.logException(e)
            null
        }
    }

    companion object {
        /** The loan confirmation's ad (after a disbursal). */
        const val POST_DISBURSEMENT_AD = "loan_confirmation_ad_details"
    }
}
