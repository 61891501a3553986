package push.token

import core.model.RemoteConfig

/**
 * Reads and stores the push token.
 */
internal interface TokenRepository {
    /**
     * Despite the name, this returns the stored RemoteConfig rather than a token string.
     */
    fun getCachedToken(): RemoteConfig
    fun saveToken(token: String)
    fun getPushToken(): String
}
