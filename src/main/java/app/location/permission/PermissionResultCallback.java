package app.location.permission;

public interface PermissionResultCallback {
    void onPermissionGranted();

    void onPermissionCancelled();

    void onPermissionDenied();

}
