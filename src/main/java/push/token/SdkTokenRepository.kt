/*
 * Implements TokenRepository over the SDK repository, which it looks up through SdkRegistry for
 * this context and SDK instance on every call. Config reads and token saves use its local
 * repository, while getPushToken reads the token from getPushTokens.
 */
package push.token

import android.content.Context
import core.SdkRegistry
import core.model.RemoteConfig
import sdk.SdkInstance

internal class SdkTokenRepository(
    val context: Context,
    val sdkInstance: SdkInstance,
) : TokenRepository {

    override fun getCachedToken(): RemoteConfig =
        SdkRegistry.getRepository(context, sdkInstance).localRepository.getRemoteConfig()

    override fun saveToken(token: String) {
        SdkRegistry.getRepository(context, sdkInstance).localRepository.savePushToken(token)
    }

    override fun getPushToken(): String =
        SdkRegistry.getRepository(context, sdkInstance).getPushTokens().token
}
