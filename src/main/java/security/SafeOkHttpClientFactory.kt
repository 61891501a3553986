package security

import android.content.Context
import com.nordavex.app.network.apicall.uploadService.CertificateHostVerifier
import okhttp3.OkHttpClient

/**
 * Builds an OkHttp client whose HTTPS connections accept a host only when its certificate was
 * issued for it (the platform's default check, through CertificateHostVerifier).
 */
object SafeOkHttpClientFactory {

    fun getSafeOkHttpClient(context: Context): OkHttpClient =
        OkHttpClient.Builder()
            .hostnameVerifier(CertificateHostVerifier::verifyHost)
            .build()
}
