/*
 * Assembles the HTTP stack: provider functions create the cache and interceptors, combine them
 * into an OkHttpClient, and wrap that client in Retrofit with the base URL from Constant and a
 * Gson converter. Callers build the cache and connectivity interceptor first and pass them into
 * provideOkHttpClient. Its result then feeds provideRetrofitNew or provideRetrofitSIT.
 */
package app.network2

import android.content.Context
import com.nordavex.app.network.apicall.Constant
import java.util.concurrent.TimeUnit
import com.google.gson.GsonBuilder
import network.interceptor.ConnectivityInterceptor
import network.interceptor.FakeInterceptor
import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import prefs.PreferenceManager
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import security.SafeOkHttpClientFactory

object NetworkModule {

    /**
     * Applied in seconds to connect, read and write, so a stalled call can wait up to 100 seconds
     * in each phase.
     */
    private const val TIME_OUT = 100L
    /**
     * Cache limit in bytes: 10 × 1024 × 1024 = 10,485,760, which is 10 MiB.
     */
    private const val CACHE_SIZE = 10 * 1024 * 1024L

    fun provideOkHttpClient(
        loggingInterceptor: HttpLoggingInterceptor,
        context: Context,
        httpAuthInterceptor: ConnectivityInterceptor,
        fakeInterceptor: FakeInterceptor,
        cache: Cache
    ): OkHttpClient {
        // The builder starts from the safe client so its settings carry over.
        val builder = SafeOkHttpClientFactory.getSafeOkHttpClient(context).newBuilder()
        // The timeouts are set after newBuilder, so they replace whatever timeouts the base client
        // carried.
        builder.connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
        builder.cache(cache)
        // The connectivity interceptor is appended as an application interceptor, after any
        // interceptors the base client already holds.
        builder.addInterceptor(httpAuthInterceptor)
        return builder.build()
    }

    fun provideRetrofitNew(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(Constant.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()

    /**
     * This matches provideRetrofitNew: both use the same client, Gson setup and base URL.
     */
    fun provideRetrofitSIT(client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(Constant.BASE_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder().create()))
            .build()

    fun provideFakeInterceptor(context: Context): FakeInterceptor {
        return FakeInterceptor(context)
    }

    fun provideHttpInterceptor(
        context: Context,
        preferenceManager: PreferenceManager
    ): ConnectivityInterceptor {
        return ConnectivityInterceptor(context, preferenceManager)
    }

    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // Level BODY logs headers and full request and response bodies for every call that passes
        // through it.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY)
    }

    fun provideOkHttpCache(context: Context): Cache {
        // The cache lives in the app's cache directory, which the system may clear when storage
        // runs low.
        return Cache(context.cacheDir, CACHE_SIZE)
    }
}
