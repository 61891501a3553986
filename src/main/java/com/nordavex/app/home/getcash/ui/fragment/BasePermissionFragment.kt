package com.nordavex.app.home.getcash.ui.fragment

import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.nordavex.app.permission.PermissionCallback
import com.nordavex.app.permission.PermissionUtils

/**
 * Base of the get-cash fragments: runtime permission checks and requests. The request launcher is
 * registered when the fragment is created, as the Activity Result API requires.
 */
abstract class BasePermissionFragment : Fragment() {

    private var permissionCallback: PermissionCallback? = null

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            val callback = permissionCallback ?: return@registerForActivityResult
            permissionCallback = null
            val denied = results.filterValues { granted -> !granted }.keys
            when {
                denied.isEmpty() -> callback.permissionGranted()
                // No rationale after a denial means the system will not ask again.
                denied.any { !shouldShowRequestPermissionRationale(it) } -> callback.permissionForeverDenied()
                else -> callback.permissionDenied()
            }
        }

    fun isPermissionsGranted(context: Context?, permissions: Array<String>): Boolean =
        PermissionUtils.hasPermissions(context, *permissions)

    /**
     * Asks for the permissions not yet granted; when all are granted already, the callback hears
     * so at once.
     */
    fun askCompactPermissions(permissions: Array<String>, callback: PermissionCallback) {
        val missing = permissions.filter { !isPermissionsGranted(context, arrayOf(it)) }
        if (missing.isEmpty()) {
            callback.permissionGranted()
            return
        }
        permissionCallback = callback
        permissionLauncher.launch(missing.toTypedArray())
    }
}
