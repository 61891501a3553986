package share

import android.content.SharedPreferences

/**
 * Holds the "moEngage" preferences, which record whether the install or an update has been
 * reported. AppController sets it during start-up, before any read.
 */
object MoEngageShare {
    lateinit var sharedPref: SharedPreferences
}
