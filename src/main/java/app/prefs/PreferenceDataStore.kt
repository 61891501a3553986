/*
 * Wraps the shared preferences DataStore in generic suspend read and write helpers and a fixed set
 * of typed keys. A caller picks a key from the companion object and passes it to readValue or
 * saveValue from a coroutine. Every instance reaches the same store through the Context extension.
 */
package app.prefs

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first

class PreferenceDataStore(context: Context) {

    val dataStore: DataStore<Preferences> = context.dataStore
    /**
     * Takes only the first emission of the data flow, which is a current snapshot, and returns
     * null when the key was never written.
     */
    suspend fun <T> readValue(key: Preferences.Key<T>): T? {
        val preference = dataStore.data.first()
        return preference[key]
    }

    /**
     * edit applies the change as one atomic transaction and suspends until it is persisted.
     */
    suspend fun <T> saveValue(key: Preferences.Key<T>, value: T) {
        dataStore.edit { prefs ->
            prefs[key] = value
        }
    }

    /**
     * The type of each key fixes what readValue returns and what saveValue accepts.
     */
    companion object {
        val isLoggedInKey: Preferences.Key<Boolean> = booleanPreferencesKey("is_logged_in")
        val passkey: Preferences.Key<String> = stringPreferencesKey("passkey")
        val hashKey: Preferences.Key<String> = stringPreferencesKey("hash_key")
        val walkThroughKey: Preferences.Key<Boolean> = booleanPreferencesKey("walk_through")
        val professionTypeIdKey: Preferences.Key<Int> = intPreferencesKey("fk_profession_type_id")
        val languageIdKey: Preferences.Key<String> = stringPreferencesKey("language_id")
        val userIdKey: Preferences.Key<String> = stringPreferencesKey("user_id")
        val TOKEN_KEY: Preferences.Key<String> = stringPreferencesKey("token")
    }
}
