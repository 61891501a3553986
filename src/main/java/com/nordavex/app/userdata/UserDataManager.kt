package com.nordavex.app.userdata

import android.content.Context

/**
 * User-data collection state kept on the device. setLocationOneTimeRequest records that the user
 * granted location for the loan request (the one-time location request is done), in the
 * "user_data_manager" preferences.
 */
object UserDataManager {
    private const val PREFERENCES_NAME = "user_data_manager"
    private const val KEY_LOCATION_ONE_TIME_REQUEST = "location_one_time_request"

    fun setLocationOneTimeRequest(context: Context) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_LOCATION_ONE_TIME_REQUEST, true).apply()
    }
}
