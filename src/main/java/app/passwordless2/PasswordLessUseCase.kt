package app.passwordless2

import android.content.Context
import app.api.ApiService
import app.model3.SignInDataResponse
import app.model3.toLoginPreferenceModel
import app.prefs.PreferenceDataStore
import session.SessionPrefs

class PasswordLessUseCase constructor(
    val repo: ApiService,
    val preference: SessionPrefs,
    val preferenceDataStore: PreferenceDataStore,
    val context: Context
) {

    // Saves the signed-in user's passkey, language, profession type and user id, then caches the login data
    suspend fun setPassKey(
        response : SignInDataResponse
    ) {
        // Each field is written only when present, so a response missing a field keeps the value
        // stored from an earlier sign-in.
        response.data?.let {user->
            user.passkey?.let {
                preferenceDataStore.saveValue(PreferenceDataStore.passkey,it)
            }
            user.languageId?.let {
                preferenceDataStore.saveValue(PreferenceDataStore.languageIdKey,it)
            }

            user.fkProfessionTypeId?.let {
                preferenceDataStore.saveValue(PreferenceDataStore.professionTypeIdKey,it.toInt())
            }

            user.userId?.let {
                // The id is stored as the string form of a whole number, as a Long.
                preferenceDataStore.saveValue(PreferenceDataStore.userIdKey,it.toLong().toString())
            }
        }

        // The login data is cached only when data is present.
        response.data?.let { preference.setLoginApiData(it.toLoginPreferenceModel()) }
    }
}
