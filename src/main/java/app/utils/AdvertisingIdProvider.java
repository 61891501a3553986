package app.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.nordavex.app.common.AppController;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * Device identifiers sent with sign-in and settings requests. The Google advertising id is fetched
 * in the background by FetchTask and kept in {@link #preferences} under "adver_id", together with
 * the user's limit-ad-tracking choice under "adver_is_limit_ad_enabled".
 */
public final class AdvertisingIdProvider {
    private static final String PREFS_NAME = "advertising_id";
    private static final String KEY_ADVERTISING_ID = "adver_id";
    private static final String KEY_LIMIT_AD_TRACKING = "adver_is_limit_ad_enabled";
    private static final String KEY_INSTALL_ID = "install_id";
    private static final String[] SU_PATHS = {
            "/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
            "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"
    };

    private static AdvertisingIdProvider instance;

    private final Context context;
    public final SharedPreferences preferences;

    private AdvertisingIdProvider(Context context) {
        this.context = context.getApplicationContext();
        this.preferences = this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** Built on first use from the application context of AppController. */
    public static synchronized AdvertisingIdProvider getInstance() {
        if (instance == null) {
            instance = new AdvertisingIdProvider(AppController.getInstance());
        }
        return instance;
    }

    /**
     * Reads the advertising id from Google Play services and stores it. Without Play services, or
     * when the lookup fails, nothing is stored and the next start tries again.
     */
    public final class FetchTask extends AsyncTask<Void, Void, AdvertisingIdClient.Info> {
        @Override
        protected AdvertisingIdClient.Info doInBackground(Void... voids) {
            try {
                return AdvertisingIdClient.getAdvertisingIdInfo(context);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        protected void onPostExecute(AdvertisingIdClient.Info info) {
            if (info == null) {
                return;
            }
            preferences.edit()
                    .putString(KEY_ADVERTISING_ID, info.getId())
                    .putBoolean(KEY_LIMIT_AD_TRACKING, info.isLimitAdTrackingEnabled())
                    .apply();
        }
    }

    /** The stored advertising id, or "" before FetchTask has stored one. */
    public String getAdvertisingId() {
        return preferences.getString(KEY_ADVERTISING_ID, "");
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The device is identified by its Android id. */
    public String getDeviceId() {
        return getAndroidId();
    }

    public String getDeviceUid() {
        return getAndroidId();
    }

    /**
     * Apps cannot read the IMEI, so a random id made once per installation stands in for it.
     */
    public synchronized String getImei() {
        String installId = preferences.getString(KEY_INSTALL_ID, null);
        if (installId == null) {
            installId = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_INSTALL_ID, installId).apply();
        }
        return installId;
    }

    /** The device's common id in loan requests (common_guid): its Android id. */
    public String getCommonGuid() {
        return getAndroidId();
    }

    /** This installation of the app: the same id as getImei. */
    public String getClientId() {
        return getImei();
    }

    /** The first IPv4 address of an interface other than loopback, or "" when there is none. */
    public String getIpAddress() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /** True for a build signed with test keys or when an su binary is present. */
    public boolean isRooted() {
        String tags = Build.TAGS;
        if (tags != null && tags.contains("test-keys")) {
            return true;
        }
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    /** "1" for a rooted device, otherwise "0". */
    public String getRootStatus() {
        return isRooted() ? "1" : "0";
    }
}
