/*
 * Handles the outcome of a permission request on the notification screen: a grant shows a toast,
 * and a denial opens the profile dialog helper's permission dialog with null arguments.
 */
package app.notification.observers

import com.nordavex.app.R
import com.nordavex.app.notification.ui.NotificationActivity
import app.dialog2.ProfileDialogHelper
import app.utils.showToast
import app.location.permission.PermissionResultCallback

class PermissionCallbacks(private val activity: NotificationActivity) : PermissionResultCallback {
    override fun onPermissionGranted() {
        showToast(activity, activity.getString(R.string.permissions_denied))
    }

    override fun onPermissionCancelled() {
    }

    override fun onPermissionDenied() {
        ProfileDialogHelper(activity).showPermissionDialog(null,null)
    }
}
