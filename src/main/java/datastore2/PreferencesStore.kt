/*
 * Holds the migration factory, coroutine scope and fixed name of one preferences store;
 * DataStoreFileProducer turns that name into the store's file path under files/datastore.
 */
package datastore2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.CoroutineScope

class PreferencesStore (
    val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    val scope: CoroutineScope,
) {
    val name: String = "NordaVex_preferences"

    @Volatile
    private var dataStore: DataStore<Preferences>? = null

    private val lock = Any()

}
