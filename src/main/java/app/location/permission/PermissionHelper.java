package app.location.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

public final class PermissionHelper {
    /**
     * One-element arrays, filled in the static block below.
     */
    public static final String[] PHONE_STATE_PERMISSIONS = new String[1];
    public static final String[] CAMERA_PERMISSIONS = new String[1];
    public static final String[] CAMERA_PERMISSIONS_Q = new String[1];
    public static final String[] CAMERA_PERMISSIONS_LEGACY = new String[1];
    public static final String[] NOTIFICATION_PERMISSIONS = new String[1];
    public static final String[] CAMERA_MIC_LOCATION_PERMISSIONS;
    public static final String[] CAMERA_MIC_LOCATION_PERMISSIONS_LEGACY;

    /**
     * Not final, so other code can replace these arrays.
     */
    public static String[] SMS_PERMISSIONS;

    public static String[] LOCATION_PERMISSIONS;

    static {
        PHONE_STATE_PERMISSIONS[0] = Manifest.permission.READ_PHONE_STATE;
        CAMERA_PERMISSIONS[0] = Manifest.permission.CAMERA;
        CAMERA_PERMISSIONS_Q[0] = Manifest.permission.CAMERA;
        CAMERA_PERMISSIONS_LEGACY[0] = Manifest.permission.CAMERA;
        NOTIFICATION_PERMISSIONS[0] = Manifest.permission.POST_NOTIFICATIONS;
        CAMERA_MIC_LOCATION_PERMISSIONS = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION};
        CAMERA_MIC_LOCATION_PERMISSIONS_LEGACY = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_COARSE_LOCATION};
        SMS_PERMISSIONS = new String[]{Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS};
        LOCATION_PERMISSIONS = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION};
    }
    /**
     * Stops at the first denied permission. An empty array returns false, because the flag starts
     * false.
     */
    public static boolean hasAllPermissions(Context context, String[] permissions) {
        boolean granted = false;
        for (String permission : permissions) {
            if (permission != "android.permission.ACCESS_COARSE_LOCATION") {
                int value = ContextCompat.checkSelfPermission(context, permission);
                granted = value == PackageManager.PERMISSION_GRANTED;
            } else {
                granted = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            }
            if (!granted) {
                break;
            }
        }
        return granted;
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return hasAllPermissions(context, PHONE_STATE_PERMISSIONS);
    }

    public static boolean hasLocationPermission(Context context) {
        return hasAllPermissions(context, LOCATION_PERMISSIONS);
    }

    public static void requestCameraPermission(Activity activity) {
        // The result reaches the activity's onRequestPermissionsResult under code 10.
        ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS_LEGACY, 10);
    }

    public static String[] getCameraPermissions( ) {
        // Both branches currently return arrays with the same content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return CAMERA_PERMISSIONS_Q;
        }
        return CAMERA_PERMISSIONS;
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
