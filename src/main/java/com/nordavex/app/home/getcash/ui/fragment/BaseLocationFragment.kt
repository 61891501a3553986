package com.nordavex.app.home.getcash.ui.fragment

/**
 * Base of the get-cash fragments that need SMS, contacts and location before a disbursal. The
 * permission consent step reports through these hooks.
 */
abstract class BaseLocationFragment : BaseFragment2() {

    /** SMS, contacts and location are all granted. */
    abstract fun permissionGrantedForSmsContactLocation()

    /** The SMS permission is granted. */
    abstract fun smsPermissionGranted()
}
