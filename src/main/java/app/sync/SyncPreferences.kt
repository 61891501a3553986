package app.sync

import android.content.Context
import com.nordavex.app.common.AppController

/**
 * Bookkeeping of the background data sync, kept apart from the session store.
 */
object SyncPreferences {
    private const val PREFS_NAME = "sync_preferences"

    /**
     * Clears everything the sync has stored, so a user who signs in next starts a fresh sync. Does
     * nothing before the application has been created.
     */
    @JvmStatic
    fun resetPref() {
        val context = AppController.getInstance()?.applicationContext ?: return
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().apply()
    }
}
