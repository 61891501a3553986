// Stand-in for the KYC SDK's configuration helpers in core.hv (anonymised package co.belrabex, no
// artifact serves them): setting up the capture SDK for a flow, keeping the fetched remote and UI
// configurations, and styling the SDK's buttons with the UI configuration's colours.
package co.belrabex.hyperkyc.core.hv

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.data.models.HyperBrilaRix
import co.belrabex.hypersnapsdk.HyperSnapSDK
import com.google.android.material.button.MaterialButton

/** The remote configuration last set for each "appId/workflowId". */
internal val remoteConfigs = mutableMapOf<String, HSRemoteConfig>()

fun Context.setRemoteConfig(remoteConfig: HSRemoteConfig, appId: String, workflowId: String) {
    synchronized(remoteConfigs) { remoteConfigs["$appId/$workflowId"] = remoteConfig }
}

@JvmName("setUIConfigOf")
fun Context.setUIConfig(uiConfig: HSUIConfig) = setUIConfig(this, uiConfig)

fun setUIConfig(context: Context, uiConfig: HSUIConfig) {
    HyperSnapSDK.getInstance().hyperSnapSDKConfig.uiConfig = uiConfig
}

/** Sets the capture SDK up for [hyperBrilaRix]'s app; location use is the flow's choice. */
suspend fun initHyperSnapSDK(context: Context, hyperBrilaRix: HyperBrilaRix, useLocation: Boolean) {
    HyperSnapSDK.getInstance().init(context, hyperBrilaRix.appId)
}

fun isHyperSnapSDKInitialised(): Boolean = HyperSnapSDK.getInstance().isInitialised

/** Applies the UI configuration's button colours; unset or invalid colours keep the theme's. */
object uiConfigUtil {
    fun customisePrimaryButton(button: MaterialButton) {
        val colors = HyperSnapSDK.getInstance().hyperSnapSDKConfig.uiConfig?.colors ?: return
        parse(colors.primaryButtonBackgroundColor)?.let { button.backgroundTintList = ColorStateList.valueOf(it) }
        parse(colors.primaryButtonTextColor)?.let { button.setTextColor(it) }
    }

    fun customiseSecondaryButton(button: MaterialButton) {
        val colors = HyperSnapSDK.getInstance().hyperSnapSDKConfig.uiConfig?.colors ?: return
        parse(colors.secondaryButtonBackgroundColor)?.let { button.backgroundTintList = ColorStateList.valueOf(it) }
        parse(colors.secondaryButtonTextColor)?.let { button.setTextColor(it) }
    }

    private fun parse(color: String?): Int? =
        color?.takeIf { it.isNotBlank() }?.let { runCatching { Color.parseColor(it) }.getOrNull() }
}
