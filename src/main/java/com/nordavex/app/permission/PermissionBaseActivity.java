package com.nordavex.app.permission;

import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.analytics2.OnboardingEventTracker;
import app.location.permission.PermissionResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity counterpart of LocationPermissionFragment's permission requests: asks for the missing
 * permissions under request code 200 and reports the outcome to the callback given with the
 * request. As there, onPermissionCancelled means everything is granted, onPermissionGranted that
 * some were refused but can be asked again, and onPermissionDenied that one was refused for good.
 */
public abstract class PermissionBaseActivity extends AppCompatActivity {

    public PermissionResultCallback permissionCallback;

    /**
     * With nothing left to request, the callback runs at once and no system prompt is shown.
     */
    public final void checkAndRequestPermissions(String[] requiredPermissions, PermissionResultCallback callback) {
        this.permissionCallback = callback;
        List<String> permissionsNeeded = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
            }
        }
        if (permissionsNeeded.isEmpty()) {
            if (permissionCallback != null) {
                permissionCallback.onPermissionCancelled();
            }
        } else {
            requestPermissions(permissionsNeeded.toArray(new String[0]), 200);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 200) {
            return;
        }
        for (String permission : permissions) {
            OnboardingEventTracker.INSTANCE.updatePermissionStatus(this, permission);
        }
        List<String> deniedPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permissions[i]);
            }
        }
        if (permissionCallback == null) {
            return;
        }
        if (deniedPermissions.isEmpty()) {
            permissionCallback.onPermissionCancelled();
            return;
        }
        // One refused permission the system will no longer ask about is enough to report denial.
        for (String permission : deniedPermissions) {
            if (!shouldShowRequestPermissionRationale(permission)) {
                permissionCallback.onPermissionDenied();
                return;
            }
        }
        permissionCallback.onPermissionGranted();
    }
}
