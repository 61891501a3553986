package app.prefs

import android.content.Context
import g5.b_2
import g5.d_2
import g5.e_2
import g5.edit
import kotlinx.coroutines.flow.first

class PreferenceDataStore(context: Context) {

    val dataStore: b_2 = context.dataStore
    suspend fun <T> readValue(key: d_2.a_2<T>): T? {
        // Takes only the first emission of the data flow, so the result is a one-time snapshot and
        // later writes are not seen by this call.
        val preference = dataStore.data.first()
        return preference[key]
    }

    suspend fun <T> saveValue(key: d_2.a_2<T>, value: T) {
        dataStore.edit { prefs ->
            prefs[key] = value
        }
    }

    companion object {
        val isLoggedInKey: d_2.a_2<Boolean> = e_2.a("is_logged_in")
        val passkey: d_2.a_2<String> = e_2.b("passkey")
        val hashKey: d_2.a_2<String> = e_2.b("hash_key")
        val walkThroughKey: d_2.a_2<Boolean> = e_2.a("walk_through")
        val professionTypeIdKey: d_2.a_2<Int> = d_2.a_2("fk_profession_type_id")
        val languageIdKey: d_2.a_2<String> = e_2.b("language_id")
        val userIdKey: d_2.a_2<String> = e_2.b("user_id")
    }
}
