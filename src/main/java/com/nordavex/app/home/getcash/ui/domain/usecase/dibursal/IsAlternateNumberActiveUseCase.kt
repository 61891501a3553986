package com.nordavex.app.home.getcash.ui.domain.usecase.dibursal

import android.content.Context
import app.utils.RemoteConfig
import com.google.gson.Gson
import com.nordavex.app.disbursement.model.AlternateNumberResponse
import com.nordavex.app.utils.AppUtils
import com.nordavex.preference.user.UserPreferenceStore
import javax.inject.Inject

/**
 * Whether the alternate-number check runs at disbursal for the user: the remote config
 * "alternate_number_verification_data" turns it on (an explicit false turns it off) for the
 * professions it lists: 1 student, 2 salaried in bank, 3 salaried in cash, 4 self-employed.
 */
class IsAlternateNumberActiveUseCase @Inject constructor() {

    operator fun invoke(context: Context): Boolean {
        // A missing or malformed config counts as off.
        val alternateNumber = try {
            Gson().fromJson(
                RemoteConfig.getInstance().remoteConfig.getString("alternate_number_verification_data"),
                AlternateNumberResponse::class.java
            )
        } catch (exception: Exception) {
            AppUtils.logException(exception)
            null
        }
        if (alternateNumber?.data?.isAlternateActiveInDisbursal() == false) return false

        val userPreference = UserPreferenceStore(context.applicationContext)
        val professionType = userPreference.getProfessionType()?.toIntOrNull()
        return alternateNumber?.data?.professionId?.any {
            (professionType == 1 && it == 1) ||
                (professionType == 2 && it == 2 && userPreference.getSalaryMode() == "0") ||
                (professionType == 2 && it == 3 && userPreference.getSalaryMode() == "1") ||
                (professionType == 4 && it == 4)
        } == true
    }
}
