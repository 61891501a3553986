package com.nordavex.app.vkyc.callbacks

import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.bottomsheet.NeedHelpBottomSheet
import app.location.permission.PermissionResultCallback

/**
 * Shared base of the video KYC screens: permission requests that report back through a
 * PermissionResultCallback, a location retry hook and the help sheet.
 */
abstract class BaseVKycFragment : Fragment() {

    private var permissionCallback: PermissionResultCallback? = null

    /**
     * Screens that need the location check run it here; the others have nothing to retry.
     */
    open fun onLocationRetry() {}

    /**
     * Requests only the permissions not yet granted, through this fragment, under request code
     * 200. With nothing left to request the callback hears onPermissionCancelled at once, which
     * callers treat as everything granted.
     */
    fun requestPermission(permissions: Array<String>, callback: PermissionResultCallback) {
        permissionCallback = callback
        val needed = permissions.filter {
            ContextCompat.checkSelfPermission(requireContext(), it) != PackageManager.PERMISSION_GRANTED
        }
        if (needed.isEmpty()) {
            callback.onPermissionCancelled()
        } else {
            requestPermissions(needed.toTypedArray(), 200)
        }
    }

    /**
     * All granted: onPermissionCancelled. A refusal the system will no longer ask about:
     * onPermissionDenied. Any other refusal: onPermissionGranted, as in LocationPermissionFragment.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != 200) return
        val callback = permissionCallback ?: return
        val denied = permissions.filterIndexed { i, _ -> grantResults[i] != PackageManager.PERMISSION_GRANTED }
        when {
            denied.isEmpty() -> callback.onPermissionCancelled()
            denied.any { !shouldShowRequestPermissionRationale(it) } -> callback.onPermissionDenied()
            else -> callback.onPermissionGranted()
        }
    }

    /**
     * Opens the cancelable help sheet over this screen.
     */
    fun openSupportBottomSheet() {
        NeedHelpBottomSheet().apply {
            arguments = Bundle().apply { putBoolean("arg_cancel", true) }
        }.show(childFragmentManager, "Help Sheet")
    }
}
