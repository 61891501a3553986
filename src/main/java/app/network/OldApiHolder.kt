/*
 * Builds, on first use, the single Retrofit client for ApiInterfaceOld and hands out that same
 * instance from then on. Its OkHttp client adds the access-token headers, a TokenAuthenticator for
 * authentication challenges, timeouts from RemoteConfig and, outside prod, body logging and
 * Chucker.
 */
package app.network

import com.google.gson.GsonBuilder
import com.nordavex.app.common.AppController
import com.nordavex.app.network.ApiInterfaceOld
import com.nordavex.app.network.apicall.Constant
import app.utils.RemoteConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import com.chuckerteam.chucker.api.ChuckerInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import security.SafeOkHttpClientFactory
import java.util.concurrent.TimeUnit

object OldApiHolder {
    /**
     * serializeNulls writes null fields as JSON null instead of dropping them.
     */
    private val gson = GsonBuilder().serializeNulls().create()

    private val apiLazy = lazy {
        val builder =
            Retrofit.Builder()
                .baseUrl(Constant.BASE_URL)
        val httpClient =
            SafeOkHttpClientFactory.getSafeOkHttpClient(AppController.getInstance()).newBuilder()
        if (Constant.ENVIRONMENT != "prod") {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            // Added before the token interceptor, so this log shows requests without the headers
            // it adds; Chucker, added last, sees them.
            httpClient.addInterceptor(logging)

        }
        httpClient.addInterceptor(AccessTokenInterceptor)
        httpClient.authenticator(TokenAuthenticator())
        // The timeout is read once when the client is built; later RemoteConfig changes do not
        // reach it.
        httpClient.connectTimeout(
            RemoteConfig.getInstance().apiTimeout.toLong(),
            TimeUnit.SECONDS
        )
        httpClient.writeTimeout(
            RemoteConfig.getInstance().apiTimeout.toLong(),
            TimeUnit.SECONDS
        )
        httpClient.readTimeout(
            RemoteConfig.getInstance().apiTimeout.toLong(),
            TimeUnit.SECONDS
        )
        if (Constant.ENVIRONMENT != "prod") {
            val context = AppController.getInstance().applicationContext
            httpClient.addInterceptor(ChuckerInterceptor.Builder(context).build())
        }
        val retrofit = builder.client(httpClient.build())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        retrofit.create(ApiInterfaceOld::class.java)
    }

    fun getOldApi(): ApiInterfaceOld {
        // The default lazy is synchronized, so concurrent first calls still build one client.
        return apiLazy.value
    }
}
