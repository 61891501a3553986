/*
 * Thin static wrappers over PackageManager, PackageInfo and SigningInfo methods for signing
 * certificates and version codes. Each one forwards its arguments unchanged and returns the
 * platform result.
 */
package app.signing;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

import androidx.annotation.NonNull;

public final class PackageSigningCompat {

    public static Signature[] getSigningCertificateHistory(
            @NonNull SigningInfo signingInfo) {
        return signingInfo.getSigningCertificateHistory();
    }

    public static boolean hasMultipleSigners(@NonNull SigningInfo signingInfo) {
        return signingInfo.hasMultipleSigners();
    }

    public static Signature[] getApkContentSigners(@NonNull SigningInfo signinginfo) {
        return signinginfo.getApkContentsSigners();
    }

    /**
     * Returns the full 64-bit version code, which combines versionCodeMajor in the upper bits with
     * versionCode in the lower bits.
     */
    public static long getLongVersionCode(PackageInfo packageinfo) {
        return packageinfo.getLongVersionCode();
    }

    /**
     * type states how the certificate bytes are read: PackageManager.CERT_INPUT_RAW_X509 for a raw
     * certificate, or CERT_INPUT_SHA256 for its digest.
     */
    public static boolean hasSigningCertificate(@NonNull PackageManager packagemanager,
            @NonNull String packageName, @NonNull byte[] certificate,
            int type) {
        return packagemanager.hasSigningCertificate(
                packageName, certificate, type);
    }
}
