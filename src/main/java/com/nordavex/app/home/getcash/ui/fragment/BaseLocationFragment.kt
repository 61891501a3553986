package com.nordavex.app.home.getcash.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts

/**
 * Base of the get-cash fragments that need SMS, contacts and location before a disbursal. The
 * permission consent step reports through these hooks.
 */
abstract class BaseLocationFragment : BasePermissionFragment() {

    /** The device's last known position, as text; empty until one is found. */
    var latitude: String = ""
    var longitude: String = ""

    /** Back from the location settings: the request goes on once location is on. */
    private val locationSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (isLocationEnabled()) onLocationEnabled()
        }

    /** SMS, contacts and location are all granted. */
    abstract fun permissionGrantedForSmsContactLocation()

    /** The SMS permission is granted. */
    abstract fun smsPermissionGranted()

    /**
     * With location on, takes the last known position and reports the permissions granted;
     * otherwise the location settings open first.
     */
    fun requestEnableLocation() {
        if (isLocationEnabled()) onLocationEnabled()
        else locationSettingsLauncher.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }

    private fun locationManager(): LocationManager =
        requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    private fun isLocationEnabled(): Boolean = locationManager().isProviderEnabled(LocationManager.GPS_PROVIDER)

    @SuppressLint("MissingPermission")
    private fun onLocationEnabled() {
        val manager = locationManager()
        // Without the location permission the position stays empty.
        if (isPermissionsGranted(context, arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION))) {
            manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }?.let {
                latitude = it.latitude.toString()
                longitude = it.longitude.toString()
            }
        }
        permissionGrantedForSmsContactLocation()
    }
}
