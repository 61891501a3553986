package com.nordavex.app.home.getcash.ui.domain.usecase.dibursal

import android.content.Context
import app.utils.RemoteConfig
import com.nordavex.preference.user.UserPreferenceStore

/**
 * Whether the annual family income (AFI) flow is open to the user: a student with
 * is_afi_student_enable on, or a salaried user paid in bank (subtype "0") or in cash ("1") with
 * is_afi_sib_enable or is_afi_sic_enable on.
 */
class CheckAFIEligibilityUseCase {

    fun checkAFIFlowEligibility(context: Context): Boolean {
        val userPreference = UserPreferenceStore(context.applicationContext)
        val config = RemoteConfig.getInstance().config
        return (userPreference.getUserType() == "1" && config.getBoolean("is_afi_student_enable")) ||
            (userPreference.getUserType() == "2" && userPreference.getSubType() == "0" && config.getBoolean("is_afi_sib_enable")) ||
            (userPreference.getUserType() == "2" && userPreference.getSubType() == "1" && config.getBoolean("is_afi_sic_enable"))
    }
}
