/*
 * Answers OkHttp authentication challenges by fetching a client-credentials token synchronously
 * and retrying the rejected request with it. fetchToken marks the calling thread during its own
 * call, saves the result to SessionPrefs and returns it, while authenticate serialises refreshes
 * and gives up on a blank token.
 */
package app.network

import analytics.CommonUtils
import com.nordavex.app.common.AppController
import com.nordavex.app.network.apicall.Constant
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import session.SessionPrefs

class TokenAuthenticator : Authenticator {

    private val refreshing = ThreadLocal<Boolean>()

    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null here stops recursion when the token request itself is challenged on this
        // thread.
        if (refreshing.get() == true) return null

        // Refresh your access_token using a synchronous api request
        synchronized(this) {
            val newAccessToken = fetchToken()
            if (newAccessToken.isBlank().not()) {
                // Add new header to rejected request and retry it
                return response.request.newBuilder()
                    .header("Content-Type","application/json; charset=utf-8")
                    .header("Authorization", newAccessToken)
                    .build()
            } else return null
        }
    }

    fun fetchToken(): String {
        val map = HashMap<String, String>()
        map.put("grant_type", "client_credentials")
        map.put("client_id", Constant.getTokenAuthClientId())
        map.put("client_secret", Constant.getTokenAuthClientSecretKey())
        refreshing.set(true)
        val response = try {
            OldApiHolder.getOldApi().getRefreshToken(map).execute()
        } finally {
            // Cleared in finally so a failed call does not leave the thread marked.
            refreshing.remove()
        }
        val tokenType = response.body()?.token_type
        val token = response.body()?.access_token
        // A missing token_type or access_token gives an empty string, which is still written to
        // SessionPrefs and makes authenticate return null.
        val accessToken = if (tokenType == null || token == null) "" else
            CommonUtils.concat3(tokenType.toString(), " ", token.toString())
        SessionPrefs.getInstance(AppController.getInstance()).accessToken = accessToken
        return accessToken
    }


}
