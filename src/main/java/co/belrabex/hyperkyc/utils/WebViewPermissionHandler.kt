/*
 * Connects permission requests from a web page to Android runtime permissions for a WebView.
 * setAndRequestPermission maps "Camera" or "Mic" to a system permission, stores it with its text
 * config and launches the system prompt. A grant reports true at once. A denial opens a bottom
 * sheet whose action either asks again or opens app settings, and whose cancel reports false.
 * Every result goes back to the page through window.nativePermissionResultCallback and clears the
 * stored permission, so retryPendingPermissionRequest acts only while a request is unresolved.
 */
package co.belrabex.hyperkyc.utils

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.net.toUri
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isDebug
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperlogger.HyperLogger
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Registering the launcher happens during construction, and AndroidX allows
 * registerForActivityResult only before the activity reaches STARTED, so this handler must be
 * created early in the activity lifecycle.
 */
class WebViewPermissionHandler(
    private val activity: AppCompatActivity,
    private val webView: WebView,
    private val showBranding: Boolean
) {

    /**
     * Holds the pending Android permission name, and null means no request is waiting for a
     * result.
     */
    private var requiredPermission: String? = null
    private var requiredPermissionTextConfig: Map<String, String>? = null

    private companion object Permissions {
        const val CAMERA = "Camera"
        const val MIC = "Mic"
    }

    /**
     * A denial sends nothing to the page yet, because the bottom sheet decides whether to retry or
     * report failure.
     */
    private val requestPermissionLauncher =
        activity.registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                sendPermissionResult(isGranted = true)
            } else {
                handlePermissionDialog()
            }
        }

    private fun handlePermissionDialog() {
        logDebug("handlePermissionDialog() called ")

        // Does nothing if the pending request was already resolved and reset.
        val permission = requiredPermission ?: return
        PermissionHandler().showPermissionBS(
            permission,
            requiredPermissionTextConfig,
            activity,
            object : PermDialogCallback {
                override fun onActionClick() {
                    // After a denial, a false rationale flag usually means the system will not
                    // show the prompt again, so the user is sent to app settings and the page gets
                    // no result until a later retry or cancel.
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        activity.startActivity(
                            Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                "package:${activity.applicationContext.packageName}".toUri()
                            )
                        )
                    } else {
                        requestPermissionLauncher.launch(permission)
                    }
                }

                override fun onCancel() {
                    // Reports denial with no reason, so failureReason stays empty.
                    sendPermissionResult(false)
                }
            },
            showBranding = showBranding
        )
    }

    private fun resetRequiredPermission() {
        logDebug("resetRequiredPermission() called ")

        requiredPermission = null
        requiredPermissionTextConfig = null
    }

    /**
     * For example, (false, "Permission not supported") produces
     * window.nativePermissionResultCallback(false, "Permission not supported").
     */
    private fun getPermissionResultCallbackJS(isGranted: Boolean, failureReason: String = "") =
        """
        window.nativePermissionResultCallback($isGranted, "$failureReason")
    """.trimIndent()
    private var gson = Gson()

    // Tag from the calling class name, without anonymous class suffixes; pre-O logcat tags are limited to 23 chars
    private fun logTag(): String {
        var tag = Throwable().stackTrace.firstOrNull()?.className?.substringAfterLast('.')
            ?: WebViewPermissionHandler::class.java.canonicalName
            ?: "N/A"
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
            tag = tag.substring(0, 23)
        }
        return tag
    }

    // Logs to HyperLogger and, in debug builds hosted by a co.belrabex package, also to logcat
    private fun logDebug(message: String) {
        val level = HyperLogger.Level.DEBUG
        val logger = HyperLogger.getInstance()
        logger.log(level, "${logTag()} - $message")
        if (!isRelease()) {
            // Reads the host package name through reflection, and on any failure the default
            // cannot pass the package check, so logcat output is skipped.
            val packageName = runCatching {
                (Class.forName("android.app.AppGlobals").getMethod("getInitialApplication")
                    .invoke(null) as Application).packageName
            }.getOrDefault("")
            if (isDebug() && packageName.contains("co.belrabex")) {
                Log.println(Log.DEBUG, logTag(), message)
            }
        }
    }

    private fun sendPermissionResult(isGranted: Boolean, failureReason: String = "") {

        logDebug("sendPermissionResult() called with: isGranted = $isGranted failureReason = $failureReason ")

        // State is cleared at once rather than inside the posted block, so a retry arriving before
        // the script runs finds nothing pending.
        resetRequiredPermission()


        // Posting runs the script on the WebView's thread whatever thread sent the result.
        webView.post {
            webView.evaluateJavascript(
                getPermissionResultCallbackJS(isGranted, failureReason),
                null
            )
        }
    }


    internal fun retryPendingPermissionRequest() {
        logDebug("retryPendingPermissionRequest() called ")

        // Relaunches the stored request, and does nothing after a result has already been sent.
        requiredPermission?.let { requestPermissionLauncher.launch(it) }
    }

    internal fun setAndRequestPermission(permission: String, permissionTextConfigJSON: String) {
        logDebug("setAndRequestPermission() called with: permission = $permission permissionTextConfigJSON = $permissionTextConfigJSON ")

        // Names must match exactly, so "camera" falls to the else branch and reports failure
        // without storing anything.
        val systemPermission: String = when (permission) {
            Permissions.CAMERA -> Manifest.permission.CAMERA
            Permissions.MIC -> Manifest.permission.RECORD_AUDIO
            else -> {
                sendPermissionResult(false, "Permission not supported")
                return
            }
        }
        requiredPermission = systemPermission
        // The text config is parsed as a flat string map before launching, because the denial
        // dialog reads both fields.
        requiredPermissionTextConfig = gson.fromJson(permissionTextConfigJSON, object: TypeToken<Map<String, String>>() {}.type)
        requestPermissionLauncher.launch(systemPermission)
    }
}
