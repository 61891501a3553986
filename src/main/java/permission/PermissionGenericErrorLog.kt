/*
 * Lazily builds the tagged prefix logged alongside a failure while handling a permission result.
 */
package permission

import com.moengage.pushbase.internal.activity.PermissionActivity

internal class PermissionGenericErrorLog(private val act: PermissionActivity) : () -> String {

    override fun invoke(): String = "${act.logTag} () : "
}
