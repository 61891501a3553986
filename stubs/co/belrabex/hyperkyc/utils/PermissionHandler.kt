// Stand-in for the KYC SDK's permission sheet (anonymised package co.belrabex, no artifact serves it):
// after the user denied a permission the web page asked for, a dialog explains why it is needed and
// offers to grant it (onActionClick) or to give up (onCancel). The texts come from the page's text
// configuration ("title", "description", "button"), with plain defaults; no branding is shown.
package co.belrabex.hyperkyc.utils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

interface PermDialogCallback {
    fun onActionClick()
    fun onCancel()
}

class PermissionHandler {

    fun showPermissionBS(
        permission: String,
        textConfig: Map<String, String>?,
        activity: AppCompatActivity,
        callback: PermDialogCallback,
        showBranding: Boolean = false,
    ) {
        if (activity.isFinishing || activity.isDestroyed) return
        val name = permission.substringAfterLast('.').lowercase().replace('_', ' ')
        AlertDialog.Builder(activity)
            .setTitle(textConfig?.get("title") ?: "Permission required")
            .setMessage(textConfig?.get("description") ?: "Allow $name access to continue.")
            .setPositiveButton(textConfig?.get("button") ?: "Allow") { _, _ -> callback.onActionClick() }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback.onCancel() }
            .setOnCancelListener { callback.onCancel() }
            .show()
    }
}
