package com.nordavex.app.permission;

/**
 * Outcome of a runtime permission request made through a fragment's askCompactPermissions:
 * all granted, some denied, or some denied with "don't ask again" (the system no longer shows
 * its dialog).
 */
public interface PermissionCallback {
    void permissionGranted();

    void permissionDenied();

    void permissionForeverDenied();
}
