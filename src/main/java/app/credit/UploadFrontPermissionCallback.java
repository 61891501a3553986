/*
 * Handles permission outcomes for the front upload on StudentCreditOtherDocumentFragment. On a
 * cancelled result it hides the front pop icon and opens the image source sheet tagged
 * "additemfront". A denied result shows the permission dialog, and a granted result only logs.
 */
package app.credit;

import android.util.Log;
import android.view.View;

import app.dialog2.ProfileDialogHelper;
import app.location.permission.PermissionResultCallback;

public final class UploadFrontPermissionCallback implements PermissionResultCallback {
    public final StudentCreditOtherDocumentFragment fragment;
    public final View view;

    public UploadFrontPermissionCallback(StudentCreditOtherDocumentFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void onPermissionCancelled() {
        // The pop icon is hidden first, before the sheet opens.
        fragment.frontPopIcon.setVisibility(View.INVISIBLE);
        fragment.showImageSourceSheet("additemfront");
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
