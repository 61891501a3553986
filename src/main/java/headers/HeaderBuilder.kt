package headers

import android.content.Context

/**
 * Builds the header map sent with the account-aggregator login and sign-up calls from the client's
 * session token, device id and app id. Empty values are left out.
 */
class HeaderBuilder {

    fun buildHeaders(sessionToken: String, deviceId: String, appId: String, context: Context?): Map<String, String> {
        val headers = LinkedHashMap<String, String>()
        if (sessionToken.isNotEmpty()) headers["sessionId"] = sessionToken
        if (deviceId.isNotEmpty()) headers["deviceId"] = deviceId
        if (appId.isNotEmpty()) headers["appIdentifier"] = appId
        // The calling app's package tells the server which app the request comes from.
        context?.packageName?.let { headers["packageName"] = it }
        return headers
    }
}
