package com.nordavex.app.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission sets used by the loan request flow, and a check that all of a set are granted. Only
 * permissions declared in the manifest are listed: location is coarse only, and the contacts part
 * is GET_ACCOUNTS (contacts group).
 */
public final class PermissionUtils {
    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    public static final String[] SMS_CONTACT_PERMISSION = {
            Manifest.permission.READ_SMS,
            Manifest.permission.GET_ACCOUNTS
    };

    /** Everything the disbursal needs: SMS and contacts, then location. */
    public static final String[] REQUIRED_PERMISSIONS = {
            Manifest.permission.READ_SMS,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.ACCESS_COARSE_LOCATION
    };

    private PermissionUtils() {
    }

    /**
     * True only when every permission is granted; a null context counts as not granted.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context == null) {
            return false;
        }
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
