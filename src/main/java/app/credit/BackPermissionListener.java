/*
 * Handles the permission result for the back-side image of StudentCreditOtherDocumentFragment. A
 * denial opens the profile permission dialog over the fragment's activity. A cancellation reopens
 * the image source sheet tagged "additemback".
 */
package app.credit;

import android.util.Log;
import android.view.View;

import app.dialog2.ProfileDialogHelper;
import app.location.permission.PermissionResultCallback;

public final class BackPermissionListener implements PermissionResultCallback {
    public final StudentCreditOtherDocumentFragment fragment;
    public final View view;

    public BackPermissionListener(StudentCreditOtherDocumentFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onPermissionGranted() {
        Log.d("permissionDenied", "permissionDenied");
    }

    @Override
    public final void onPermissionDenied() {
        Log.d("permissionForeverDenied", "permissionForeverDenied");

        new ProfileDialogHelper(fragment.getActivity()).showPermissionDialog(null, null);

    }

    @Override
    public final void onPermissionCancelled() {

        // The tag goes to showImageSourceSheet as its from argument. That method passes it to both
        // the camera and the gallery click listeners.
        fragment.showImageSourceSheet("additemback");

    }
}
