/*
 * Declares the app-wide preferences DataStore under the file name given here, running on an IO
 * scope.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import datastore2.EmptyMigrations
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * SupervisorJob keeps one failed child from cancelling the scope, and null leaves out a corruption
 * handler.
 */
val dataStoreFactory = preferencesDataStore(
    "NordaVex_preferences",
    null,
    EmptyMigrations,
    CoroutineScope(Dispatchers.IO + SupervisorJob())
)

/**
 * The delegate returns one shared instance for every Context.
 */
val Context.dataStore: DataStore<Preferences> by dataStoreFactory
