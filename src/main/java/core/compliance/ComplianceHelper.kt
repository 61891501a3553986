package core.compliance

import android.content.Context
import sdk.SdkInstance

internal class ComplianceHelper(val sdkInstance: SdkInstance) {
    /**
     * This fixed tag starts every log prefix built from this helper.
     */
    val tag = "Core_ComplianceHelper"

    /**
     * Records, per app id, that the user gave consent to data tracking. It is kept in shared
     * preferences, so it stays after a restart.
     */
    fun markConsent(context: Context) {
        context.getSharedPreferences("compliance_" + sdkInstance.appId, Context.MODE_PRIVATE)
            .edit().putBoolean("consent_given", true).apply()
    }
}
