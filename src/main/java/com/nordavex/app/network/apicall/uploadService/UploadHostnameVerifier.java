/*
 * Provides HostnameVerifier instances that choose one of two host checks by an integer mode fixed
 * at construction. Two shared instances cover modes 1 and 0.
 */
package com.nordavex.app.network.apicall.uploadService;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class UploadHostnameVerifier implements HostnameVerifier
{
    public static final UploadHostnameVerifier uploadVerifier = new UploadHostnameVerifier(1);
    public static final UploadHostnameVerifier defaultVerifier = new UploadHostnameVerifier(0);
    public final int mode;
    public UploadHostnameVerifier(final int mode) {
        this.mode = mode;
    }
    
    @Override
    public final boolean verify(final String s, final SSLSession sslSession) {
        // Mode 0 uses CertificateHostVerifier. Every other value, not only 1, goes to
        // UploadService's check, so mode 2 behaves like mode 1.
        switch (this.mode) {
            default: {
                return UploadService.verifyUploadHost(s, sslSession);
            }
            case 0: {
                return CertificateHostVerifier.verifyHost(s, sslSession);
            }
        }
    }
}
