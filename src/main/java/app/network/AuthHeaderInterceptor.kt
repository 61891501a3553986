/*
 * Adds the JSON content type, the app version and a Bearer authorization built from the login
 * passkey to each request. The passkey is read from the session on every request, so a changed
 * login applies to the next call.
 */
package app.network

import com.nordavex.app.common.AppController
import com.nordavex.app.network.apicall.Constant
import okhttp3.Interceptor
import okhttp3.Response
import session.SessionPrefs

object AuthHeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken =
            "Bearer " + SessionPrefs.getInstance(AppController.getInstance()).loginData.passkey
        val originalRequest = chain.request()
        val newRequest = originalRequest.newBuilder()
            .header("Content-Type", "application/json; charset=utf-8")
            .header("Authorization", accessToken)
            .header("App-Version", Constant.APPVERSION)
            .build()
        return chain.proceed(newRequest)
    }
}
