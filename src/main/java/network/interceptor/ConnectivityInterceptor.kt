/*
 * An OkHttp interceptor that stops each request with NoNetworkException when the device has no
 * usable network. Otherwise it rebuilds the request with a JSON content type, a fixed App-Version
 * header and, when one is stored, a bearer token read from shared preferences. The connectivity
 * check runs first, so no request is built or sent while offline, and the chain proceeds exactly
 * once with the rebuilt request.
 */
package network.interceptor

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.text.TextUtils
import com.nordavex.core.network.exception_handler.NoNetworkException
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import prefs.PreferenceManager

/**
 * This interceptor checks if the network is available and throws
 * NoNetworkException when it is not; otherwise it adds the common
 * headers and the stored auth token to the request.
 */
class ConnectivityInterceptor(private val context: Context, private val prefManager: PreferenceManager) :
    Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // The exception goes up through the OkHttp call to whoever collects the flow.
        if (!isConnected()) {
            throw NoNetworkException()
        }
        val newRequest = chain.request().newBuilder()
        // Request.Builder.header replaces any existing value for the same name instead of adding a
        // second header.
        newRequest.header("Content-Type", "application/json; charset=utf-8")
        newRequest.header("App-Version", "3.8.7")
        setAuthHeader(newRequest)
        return chain.proceed(newRequest.build())
    }

    private fun isConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager.activeNetworkInfo
        // Both the capabilities check and the older NetworkInfo state must pass; a missing active
        // network or missing capabilities returns false right away.
        val network = connectivityManager.activeNetwork ?: return false
        val actNw = connectivityManager.getNetworkCapabilities(network) ?: return false
        // Only Wi-Fi, cellular and Ethernet transports count, so a network offering only some
        // other transport is treated as offline.
        val hasTransport = when {
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            actNw.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
        return hasTransport && activeNetworkInfo != null && activeNetworkInfo.isConnected && activeNetworkInfo.isAvailable
    }

    private fun setAuthHeader(builder: Request.Builder) {
        // The token is read under the key "passkey" with an empty default. When it is missing or
        // empty, no Authorization header is set; a token "abc" becomes "Bearer abc".
        val token = prefManager.sharedPreferences.getString("passkey", "")
        if (!TextUtils.isEmpty(token)) {
            val authToken = String.format("Bearer %s", token)
            builder.header("Authorization", authToken)
        }
    }

}
