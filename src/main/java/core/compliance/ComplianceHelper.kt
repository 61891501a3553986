package core.compliance

import android.content.Context
import android.os.Build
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

    /**
     * Stores the device's current state (model, OS level, app version) in the same per-app-id
     * preferences, with the time of the update. AppController runs this off the main thread at
     * start.
     */
    fun updateDeviceState(context: Context) {
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        context.getSharedPreferences("compliance_" + sdkInstance.appId, Context.MODE_PRIVATE)
            .edit()
            .putString("device_model", Build.MODEL)
            .putInt("os_sdk_int", Build.VERSION.SDK_INT)
            .putString("app_version", versionName)
            .putLong("device_state_updated_at", System.currentTimeMillis())
            .apply()
    }
}
