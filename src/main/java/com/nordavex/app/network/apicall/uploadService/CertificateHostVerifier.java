package com.nordavex.app.network.apicall.uploadService;

import com.android.volley.toolbox.HurlStack;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * The HTTP stack of the Volley queue outside prod builds. Every HTTPS connection it opens checks
 * the server's host name with verifyHost.
 */
public final class CertificateHostVerifier {

    private CertificateHostVerifier() {
    }

    public static HurlStack getHurlStack() {
        return new HurlStack() {
            @Override
            protected HttpURLConnection createConnection(URL url) throws IOException {
                HttpURLConnection connection = super.createConnection(url);
                if (connection instanceof HttpsURLConnection) {
                    ((HttpsURLConnection) connection).setHostnameVerifier(CertificateHostVerifier::verifyHost);
                }
                return connection;
            }
        };
    }

    /**
     * Accepts the host only when the certificate the server presented was issued for it, as the
     * platform's default verifier decides.
     */
    public static boolean verifyHost(String hostname, SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
