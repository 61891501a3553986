/*
 * Routes the three permission outcomes for the back photo of StudentIdCardFragment. A cancelled
 * result opens the camera-or-gallery sheet tagged "additemback", a denied result shows the
 * permission dialog, and a granted result only writes a debug log.
 */
package app.credit;

import android.util.Log;
import android.view.View;

import app.dialog2.ProfileDialogHelper;
import app.location.permission.PermissionResultCallback;

public final class BackPermissionCallback implements PermissionResultCallback {
    public final StudentIdCardFragment fragment;
    public final View view;

    public BackPermissionCallback(StudentIdCardFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onPermissionCancelled() {
        fragment.showPhotoSheet("additemback");
    }

    @Override
    public void onPermissionDenied() {
        Log.d("permissionForeverDenied", "permissionForeverDenied");
        // Both dialog arguments are null; the helper is given only the host activity.
        new ProfileDialogHelper(fragment.getActivity()).showPermissionDialog(null, null);
    }

    @Override
    public void onPermissionGranted() {
        Log.d("permissionDenied", "permissionDenied");
    }
}
