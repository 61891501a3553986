package network.interceptor

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The mock-response interceptor that the network module provides for the new services' client.
 * provideOkHttpClient takes it but does not add it to the chain; as an interceptor it passes each
 * request on unchanged.
 */
class FakeInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
