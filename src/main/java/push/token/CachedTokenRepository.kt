/*
 * Forwards every TokenRepository call unchanged to the wrapped localRepository and adds no logic
 * of its own.
 */
package push.token

import core.model.RemoteConfig

internal class CachedTokenRepository(
    val localRepository: TokenRepository,
) : TokenRepository {

    override fun getCachedToken(): RemoteConfig = localRepository.getCachedToken()

    override fun saveToken(token: String) {
        localRepository.saveToken(token)
    }

    override fun getPushToken(): String = localRepository.getPushToken()
}
