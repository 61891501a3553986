/*
 * Handles permission outcomes for the front id photo of StudentIdCardFragment. On a cancelled
 * result it hides the front pop marker and opens the photo sheet tagged "additemfront". A denied
 * result shows the permission dialog, and a granted result only logs.
 */
package app.credit;

import android.util.Log;
import android.view.View;

import app.dialog2.ProfileDialogHelper;
import app.location.permission.PermissionResultCallback;

public final class IdFrontPermissionCallback implements PermissionResultCallback {
    public final StudentIdCardFragment fragment;
    public final View view;

    public IdFrontPermissionCallback(StudentIdCardFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onPermissionCancelled() {
        // Hidden before the sheet opens; showPhotoSheet then also hides both error markers.
        fragment.iv_additemfontpop.setVisibility(View.INVISIBLE);
        fragment.showPhotoSheet("additemfront");
    }

    @Override
    public void onPermissionDenied() {
        Log.d("permissionForeverDenied", "permissionForeverDenied");
        new ProfileDialogHelper(fragment.getActivity()).showPermissionDialog(null, null);
    }

    @Override
    public void onPermissionGranted() {
        Log.d("permissionDenied", "permissionDenied");
    }
}
