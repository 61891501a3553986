package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Owns the one SharedPreferences store that SessionPrefs reads and writes. SessionPrefs creates
 * the shared instance on first use.
 */
class PreferenceManager(context: Context) {
    val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFS_NAME = "nordavex_session"

        @JvmStatic
        var instance: PreferenceManager? = null
    }
}
