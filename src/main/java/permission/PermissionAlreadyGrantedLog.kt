/*
 * Lazily builds the tagged log line reporting that notification permission was already granted.
 */
package permission

import com.moengage.pushbase.internal.activity.PermissionActivity

internal class PermissionAlreadyGrantedLog(private val act: PermissionActivity) : () -> String {

    override fun invoke(): String = "${act.logTag} requestNotificationPermission() : notification permission already granted."
}
