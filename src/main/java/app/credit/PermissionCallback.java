/*
 * Result callback for a camera permission request made by StudentMarksheetFragment. A denial opens
 * the profile permission dialog with null arguments. A cancel hides the front popup icon and opens
 * the image picker tagged "additemfront". A grant only writes a debug log.
 */
package app.credit;

import android.util.Log;
import android.view.View;

import app.dialog2.ProfileDialogHelper;
import app.location.permission.PermissionResultCallback;

public final class PermissionCallback implements PermissionResultCallback {
    public final StudentMarksheetFragment host;
    public final View view;

    public PermissionCallback(StudentMarksheetFragment host, View view) {
        this.host = host;
        this.view = view;
    }

    @Override
    public final void onPermissionGranted() {
        Log.d("permissionDenied", "permissionDenied");
    }

    @Override
    public final void onPermissionDenied() {
        new ProfileDialogHelper(host.getActivity()).showPermissionDialog(null, null);
    }

    @Override
    public final void onPermissionCancelled() {
        host.frontPopIcon.setVisibility(View.INVISIBLE);
        host.showImagePicker("additemfront");
    }
}
