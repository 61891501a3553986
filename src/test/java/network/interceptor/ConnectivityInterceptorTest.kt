package network.interceptor

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.nordavex.core.network.exception_handler.NoNetworkException
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities
import prefs.PreferenceManager

/** Every API call: refused offline, otherwise sent with the app headers and the stored session token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConnectivityInterceptorTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val prefs = PreferenceManager(context)
    private var sent: Request? = null

    private fun network(vararg transports: Int) {
        val cm = context.getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        transports.forEach { shadowOf(caps).addTransportType(it) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    private fun call(): Response = OkHttpClient.Builder()
        .addInterceptor(ConnectivityInterceptor(context, prefs))
        .addInterceptor { chain ->
            sent = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200)
                .message("OK").body("{}".toResponseBody()).build()
        }.build()
        .newCall(Request.Builder().url("http://localhost/user/profile").build()).execute()

    @Test(expected = NoNetworkException::class)
    fun networkWithoutWifiCellularOrEthernetIsRefused() {
        network()
        try { call() } finally { assertNull("nothing sent", sent) }
    }

    @Test fun storedTokenIsSentAsBearerWithAppHeaders() {
        network(NetworkCapabilities.TRANSPORT_CELLULAR)
        prefs.sharedPreferences.edit().putString("passkey", "abc123").commit()
        call()
        assertEquals("Bearer abc123", sent!!.header("Authorization"))
        assertEquals("application/json; charset=utf-8", sent!!.header("Content-Type"))
        assertEquals("3.8.7", sent!!.header("App-Version"))
    }

    @Test fun withoutTokenNoAuthorizationHeaderIsSent() {
        network(NetworkCapabilities.TRANSPORT_WIFI)
        prefs.sharedPreferences.edit().putString("passkey", "").commit()
        call()
        assertNull(sent!!.header("Authorization"))
    }
}
