/*
 * Builds, on first use, the single Retrofit client for ApiInterfaceStgUrl, authorizing with the
 * Bearer passkey interceptor and no authenticator, so a 401 reaches the caller as is. It shares
 * the base URL, the timeouts and the non-prod logging and Chucker setup of the old API holder, but
 * adds a scalars converter and a lenient Gson.
 */
package app.network

import com.google.gson.GsonBuilder
import com.nordavex.app.common.AppController
import com.nordavex.app.network.ApiInterfaceStgUrl
import com.nordavex.app.network.apicall.Constant
import app.utils.RemoteConfig
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import com.chuckerteam.chucker.api.ChuckerInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import security.SafeOkHttpClientFactory
import java.util.concurrent.TimeUnit

object StgApiHolder {

    /**
     * setLenient lets Gson accept loosely formed JSON, such as unquoted names.
     */
    private val gson = GsonBuilder().serializeNulls().setLenient().create()

    private val apiLazy = lazy {
        val builder =
            Retrofit.Builder().baseUrl(Constant.BASE_URL)
        val httpClient: OkHttpClient.Builder =
            SafeOkHttpClientFactory.getSafeOkHttpClient(AppController.getInstance()).newBuilder()
        if (Constant.ENVIRONMENT != "prod") {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            httpClient.addInterceptor(logging)
        }
        // Logging is added first, so it prints requests before this interceptor adds its headers.
        httpClient.addInterceptor(AuthHeaderInterceptor)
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
        val retrofit =
            builder
                .client(httpClient.build())
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        retrofit.create(ApiInterfaceStgUrl::class.java)
    }

    fun getStgApi(): ApiInterfaceStgUrl {
        return apiLazy.value
    }
}
