/*
 * Adds the JSON content type, the app version and the stored access token, sent as is with no
 * prefix, to every request through the client. The token is read anew per request, and `!!` throws
 * if none is stored.
 */
package app.network

import com.nordavex.app.common.AppController
import com.nordavex.app.network.apicall.Constant
import okhttp3.Interceptor
import okhttp3.Response
import session.SessionPrefs

object AccessTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken =
            SessionPrefs.getInstance(AppController.getInstance()).accessToken
        val originalRequest = chain.request()
        val newRequest = originalRequest.newBuilder()
            .header("Content-Type", "application/json; charset=utf-8")
            .header("Authorization", accessToken!!)
            .header("App-Version", Constant.APPVERSION)
            .build()
        return chain.proceed(newRequest)
    }
}
