/*
 * Takes each update status from the Play update library and sets the message text and which
 * progress, update, restart and extra views are shown. After the download finishes, it also asks
 * the fragment's update manager to complete the update and reports the new version to two
 * analytics services.
 */
package com.nordavex.app.home.getcash.ui

import android.view.View
import android.content.res.Resources
import android.os.Bundle
import android.widget.TextView
import kotlin.jvm.internal.Lambda
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.foundationui.HorizontalDottedProgress
import app.landing.CoreProperties
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import app.utils.setViewsVisibility

/** Updates the in-app update views according to the install status. */
class AppUpdateStateHandler(
    val message: TextView,
    val appDownload: HorizontalDottedProgress,
    val update: TextView,
    val restart: TextView,
    val tittleEX: TextView,
    val messageEX: TextView,
    val flow: Int,
    val fragment: GetCashFragment
) : Lambda<Unit>(1), Function1<AppUpdateInfo, Unit> {

    override fun invoke(appUpdateInfo: AppUpdateInfo) {
        // The message is made visible for every status, so a status not listed below leaves it
        // visible with its previous text.
        message.visibility = View.VISIBLE
        when (appUpdateInfo.installStatus()) {
            1 -> {
                message.setText(R.string.DownloadPending)
                setViewsVisibility(false, appDownload, update, restart, tittleEX, messageEX)
            }
            2 -> {
                message.setText(R.string.downloading)
                // While downloading, the progress view is the only one shown besides the message.
                appDownload.visibility = View.VISIBLE
                setViewsVisibility(false, update, restart, tittleEX, messageEX)
            }
            5, 6 -> {
                message.setText(R.string.DownloadAvailable)
                setViewsVisibility(false, appDownload, update, restart, tittleEX, messageEX)
            }
            11 -> {
                message.setText(R.string.downloaded)
                // Restart is left out of this list because its visibility depends on flow.
                setViewsVisibility(false, appDownload, update, tittleEX, messageEX)
                // Restart is offered only when flow is 0
                restart.visibility = if (flow == 0) 0 else 8
                try {
                    val appUpdateManager = fragment.appUpdateManager
                    // Nothing is completed or logged when the fragment has no update manager.
                    if (appUpdateManager != null) {
                        appUpdateManager.completeUpdate()
                        val bundle = Bundle()
                        // If appUpdateInfo or its result is null, the text becomes "null", because
                        // toString is called on the nullable value.
                        bundle.putString("item_name", fragment.appUpdateInfo?.result?.availableVersionCode().toString())
                        AppController.getInstance().firebaseAnalytics.logEvent("InAppUpdate", bundle)
                        val context = fragment.requireContext()
                        val version = fragment.appUpdateInfo?.result?.availableVersionCode().toString()
                        val coreProperties = CoreProperties()
                        coreProperties.setAttribute("Update App Version", version)
                        val tracker = AnalyticsHolder.sdkInstance
                        if (tracker != null) {
                            // This second event is skipped when there is no SDK instance, even
                            // though the first was already logged.
                            AnalyticsTracker.getController(tracker).trackEvent(context, "in_app_update", coreProperties)
                        }
                    }
                } catch (e: Resources.NotFoundException) {
                    // Only a missing resource is caught here; the views set above keep their state
                    // and any other exception propagates.
                    e.printStackTrace()
                }
            }
        }
    }
}
